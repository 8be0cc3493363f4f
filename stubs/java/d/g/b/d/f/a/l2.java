// Stand-in for the ad service's native ad options wrapper (not served): holds a d.g.b.d.a.w.c_2.
package d.g.b.d.f.a;

import d.g.b.d.a.w.c_2;

public final class l2 {
    public final c_2 options;

    public l2(c_2 options) {
        this.options = options;
    }
}
