// Stand-in for the ad service's native ad image (not served): its drawable in field b.
package d.g.b.d.f.a;

import android.graphics.drawable.Drawable;

public final class v2 {
    public final Drawable b;

    public v2(Drawable b) {
        this.b = b;
    }
}
