// Stand-in for the ad service's ad listener (not served): c(int) is the load failure with its
// error code, onAdLoaded() the success; both no-op.
package d.g.b.d.a;

public class c_2 {
    public void c(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
