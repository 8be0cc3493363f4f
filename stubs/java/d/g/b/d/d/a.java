// Stand-in for the ad service's remote object wrapper (not served): a_2.l1 wraps a binder.
package d.g.b.d.d;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    final class a_2 implements a {
        private final IBinder binder;

        private a_2(IBinder binder) {
            this.binder = binder;
        }

        /** Wraps the binder; null for null. */
        public static a l1(IBinder binder) {
            return binder == null ? null : new a_2(binder);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
