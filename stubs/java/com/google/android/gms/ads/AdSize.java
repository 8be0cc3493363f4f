// Stand-in for the ad service's banner size (not served): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** Fallback banner size, 320x50 dp. */
    public static final AdSize g = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive size for a full-width banner: the given width, height 15% of it kept within 50..90 dp. */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
    }
}
