// Stand-in for the ad service's native ad loader (not served): a(AdRequest) answers "no fill" (3)
// through the registered listener's c(int), posted on the main looper.
package d.g.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import d.g.b.d.f.a.g5;
import d.g.b.d.f.a.kk2;
import d.g.b.d.f.a.l2;

public final class d_2 {
    private final g5 nativeAdListener;
    private final kk2 adListener;
    private final l2 options;

    private d_2(g5 nativeAdListener, kk2 adListener, l2 options) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
        this.options = options;
    }

    public void a(AdRequest request) {
        kk2 l = adListener;
        if (l != null && l.listener != null) new Handler(Looper.getMainLooper()).post(() -> l.listener.c(3));
    }

    /** What the builder's registrations go through: E1 native ad listener, j2 ad listener, c3 options. */
    public interface Registry {
        void E1(g5 nativeAdListener) throws RemoteException;

        void j2(kk2 adListener) throws RemoteException;

        void c3(l2 options) throws RemoteException;
    }

    /** The loader's builder. */
    public static final class a {
        private g5 nativeAdListener;
        private kk2 adListener;
        private l2 options;
        public final Registry b = new Registry() {
            public void E1(g5 listener) { nativeAdListener = listener; }
            public void j2(kk2 listener) { adListener = listener; }
            public void c3(l2 o) { options = o; }
        };

        public a(Context context, String adUnitId) {
        }

        public d_2 a() {
            return new d_2(nativeAdListener, adListener, options);
        }
    }
}
