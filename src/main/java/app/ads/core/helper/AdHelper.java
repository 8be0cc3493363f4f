/*
 * Static helpers for app start and the device-admin role. init must run before anything reads
 * AppPrefs.preferences, because it opens the private preferences file that isOnboardingDone and
 * the rest of the app read. requestAdmin opens the system screen that asks to activate
 * IntruderAdminReceiver as device admin. isAdminActive checks that same component through
 * Ads.context, so it relies on Ads.onCreate having run.
 */
package app.ads.core.helper;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.Ads;
import app.prefs.AppPrefs;
import app.selfie.IntruderAdminReceiver;

public class AdHelper {
    public static FirebaseAnalytics FirebaseAnalytics;

    public static void init(Application app) {
        AppPrefs.preferences = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        FirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(app);
    }

    /**
     * Set by the tutorial once device admin is active.
     */
    public static boolean isOnboardingDone() {
        return AppPrefs.preferences.getBoolean("KEY_ONBOARDING_DONE", false);
    }

    public static void requestAdmin(Context context) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        // This component has to be the one that isAdminActive and MainFragment.uninstall name, so
        // that the request, the check and the removal all refer to one admin.
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(context, IntruderAdminReceiver.class));
        context.startActivity(intent);
    }

    public static boolean isAdminActive() {
        DevicePolicyManager manager = (DevicePolicyManager) Ads.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return manager.isAdminActive(new ComponentName(Ads.context, IntruderAdminReceiver.class));
    }
}
