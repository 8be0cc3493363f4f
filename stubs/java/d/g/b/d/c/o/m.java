// Stand-in for the ad service's check-and-log helper (not served): a null check and two log calls.
package d.g.b.d.c.o;

import android.util.Log;

public final class m {
    private static final String TAG = "Ads";

    private m() {
    }

    /** Returns value, or throws NullPointerException(message) when it is null. */
    public static <T> T D1(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void S3(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void Y3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
