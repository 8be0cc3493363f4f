// Stand-in for the ad service's native ad (not served): its text, media and rating assets;
// j_2.a is the callback that receives a loaded one.
package d.g.b.d.a.w;

public abstract class j_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Media content. */
    public abstract Object d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public interface a {
        void a(j_2 ad);
    }
}
