/*
 * Drives AppOpenManager through the process lifecycle. The app's start must request an ad; a
 * return to the foreground shows a stored fresh ad over the current activity; dismissal clears it
 * and requests the next one. A stored ad loaded five hours earlier is not shown but triggers a new
 * request. Ads are injected by hand as RecordingAd, and a set loadCallback is read as the sign
 * that a load was requested.
 */
package com.quanefen.ads.managers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.example.thirdeyeintruderselfie.Application;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.interstitial.AppOpenFullScreenCallback;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Replaces the real full-screen display with a record of how often show was called, and with
     * which activity and callback.
     */
    private static class RecordingAd extends AppOpenAd {
        int shows;
        Activity activity;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shows++;
            this.activity = activity;
            this.callback = callback;
        }
    }

    /**
     * Stops and restarts the activity so the process lifecycle reports the app going to the
     * background and back to the foreground; the 1 s idle lets the lifecycle's delayed background
     * events fire first.
     */
    private static void backToForeground(ActivityController<?> controller) {
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
    }

    /** The app's start asks for an ad; back in the foreground a fresh ad is shown, and once dismissed the next is asked for; an ad over four hours old is not shown. */
    @Test
    public void appStartLoadsAndForegroundShowsOnlyFreshAd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers as the app starts; here only the lifecycle one.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Only the lifecycle initializer is created, so ProcessLifecycleOwner reports
            // foreground and background events without running the other providers.
            if (info.name.equals(ProcessLifecycleOwnerInitializer.class.getName())) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        }
        AppOpenManager manager = ((Application) app).appOpenManager;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // loadCallback is set during the app's start: the manager asked for an ad as soon as the
        // launcher activity came up.
        assertNotNull(manager.loadCallback);
        shadowOf(getMainLooper()).idle();
        // Idling delivers no loaded ad, so the slot is still empty before one is injected.
        assertNull(manager.appOpenAd);

        RecordingAd ad = new RecordingAd();
        manager.appOpenAd = ad;
        // A load time of now keeps the injected ad well within the four-hour limit.
        manager.loadTime = System.currentTimeMillis();
        backToForeground(controller);
        assertEquals(1, ad.shows);
        // The ad is shown once, over the activity that just came back to the foreground.
        assertSame(controller.get(), ad.activity);
        assertTrue(ad.callback instanceof AppOpenFullScreenCallback);
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.showingAd);
        // loadCallback is cleared so the non-null check after dismissal proves the dismissal
        // itself requested a new ad.
        manager.loadCallback = null;
        ad.callback.onAdDismissedFullScreenContent();
        // Dismissal empties the ad slot and resets the static showingAd flag.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.showingAd);
        assertNotNull(manager.loadCallback);

        RecordingAd old = new RecordingAd();
        manager.appOpenAd = old;
        // 5 × 3,600,000 ms is five hours, past the four-hour limit, so this ad counts as stale.
        manager.loadTime = System.currentTimeMillis() - 5 * 3600_000L;
        manager.loadCallback = null;
        backToForeground(controller);
        // The stale ad is never shown; the return to the foreground requests a fresh one instead.
        assertEquals(0, old.shows);
        assertNotNull(manager.loadCallback);
    }
}
