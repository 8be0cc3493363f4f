// Stand-in for the ad service's native ad listener wrapper (not served): holds a j_2.a.
package d.g.b.d.f.a;

import d.g.b.d.a.w.j_2;

public final class g5 {
    public final j_2.a listener;

    public g5(j_2.a listener) {
        this.listener = listener;
    }
}
