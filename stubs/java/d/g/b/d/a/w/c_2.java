// Stand-in for the ad service's native ad options (not served): built from c_2.a, carrying the
// video options in field e.
package d.g.b.d.a.w;

import d.g.b.d.a.t;

public final class c_2 {
    private final t videoOptions;

    private c_2(t videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static final class a {
        public t e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
