// Stand-in for the ad service's ad listener wrapper (not served): holds a d.g.b.d.a.c_2.
package d.g.b.d.f.a;

import d.g.b.d.a.c_2;

public final class kk2 {
    public final c_2 listener;

    public kk2(c_2 listener) {
        this.listener = listener;
    }
}
