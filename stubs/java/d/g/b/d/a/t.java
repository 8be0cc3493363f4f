// Stand-in for the ad service's video options (not served): built from its builder t.a.
package d.g.b.d.a;

public final class t {
    public t(t.a builder, Object unused) {
    }

    public static final class a {
    }
}
