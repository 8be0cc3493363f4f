// Stand-in for Firebase Analytics (not served): a(event, params) only logs the event
// (Log.i, tag "FirebaseAnalytics", "event params"); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Context is ignored here, unlike Firebase's getInstance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void a(String event, Bundle params) {
        Log.i("FirebaseAnalytics", event + " " + params);
    }
}
