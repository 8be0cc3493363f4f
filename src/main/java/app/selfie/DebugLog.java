/*
 * Writes info-level messages to the Android log, each prefixed with a space.
 */
package app.selfie;

import android.util.Log;
import android.widget.Toast;

public class DebugLog {
    public static Toast toast;
    public static void log(String key, String log) {
        Log.i(key, " " + log);
    }
}
