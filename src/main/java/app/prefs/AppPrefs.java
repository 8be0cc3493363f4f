package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings, set at app start by AdHelper.init.
 */
public class AppPrefs {
    /**
     * Null until AdHelper.init runs. Any read before then throws NullPointerException.
     */
    public static SharedPreferences preferences;
}
