// Stand-in for a Firebase logger (not served): b(String) writes the message to the log.
package d.g.d.j.e;

import android.util.Log;

public class b_2 {
    public void b(String message) {
        Log.d("Firebase", message);
    }
}
