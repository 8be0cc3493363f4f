// Stand-in for the ad service's banner view (not served): a plain FrameLayout; every load answers
// "no fill" (3) through the listener's c(int), posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import d.g.b.d.a.c_2;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdView, never fetches an ad.
     */
    public void loadAd(AdRequest request) {
        c_2 l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.c(3));
    }
}
