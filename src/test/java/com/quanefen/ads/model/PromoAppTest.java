/*
 * Exercises PromoApp's click handlers under Robolectric: each click is checked through the next
 * activity Robolectric recorded as started and the last message logged under the FirebaseAnalytics
 * tag. The second test registers an activity for http links and turns on activity checks, so only
 * intents that some activity resolves can start.
 */
package com.quanefen.ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the newest entry logged under the FirebaseAnalytics tag. With nothing logged, get(-1)
     * throws, so call it only after a click.
     */
    private String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    /** Store link with this app's referrer, publisher search, their analytics events, and the installed check. */
    @Test
    public void clicksOpenStoreAndLogAndInstalledCheck() {
        PromoApp promo = new PromoApp();
        promo.packageName = "com.other.promoted";
        promo.accountID = "Other Pub";
        promo.accountName = "Other";

        promo.onClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id=com.other.promoted"));
        // The referrer value is URL-encoded, so its '=' appears as %3D, and the value ends with
        // this test app's own package.
        assertTrue(store.getDataString().contains("referrer=") && store.getDataString().endsWith("utm_medium%3D" + app.getPackageName()));
        assertTrue(lastEvent().startsWith("internal_referring ") && lastEvent().contains("com.other.promoted"));

        promo.onAccountClick();
        assertEquals("market://search?q=pub:Other Pub", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(lastEvent().startsWith("ACCOUNT_CLICK "));

        // No app named com.other.promoted is installed under Robolectric, but the test app's own
        // package is.
        assertFalse(promo.isInstalled());
        promo.packageName = app.getPackageName();
        assertTrue(promo.isInstalled());
    }

    /** With no app for the market scheme, the publisher search opens in the web store. */
    @Test
    public void accountClickWithoutMarketAppOpensWebStore() throws Exception {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that no activity resolves throws. Here that
        // is the market scheme, since only http has a handler.
        shadowOf(app).checkActivities(true);
        PromoApp promo = new PromoApp();
        promo.accountID = "Other Pub";

        promo.onAccountClick();
        assertEquals("http://play.google.com/store/search?q=pub:Other Pub", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
