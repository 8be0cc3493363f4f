package com.quanefen.ads.managers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.thirdeyeintruderselfie.Application;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.interstitial.AppOpenFullScreenCallback;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static class RecordingAd extends AppOpenAd {
        int shows;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shows++;
            this.callback = callback;
        }
    }

    /** Job 4: start without an ad asks for one; a 5-hour-old ad is not shown but reloaded; a fresh one is shown and its dismissal clears it. */
    @Test
    public void showsOnlyFreshAdAndReloadsOtherwise() {
        AppOpenManager manager = ((Application) RuntimeEnvironment.getApplication()).appOpenManager;
        AppOpenManager.showingAd = false;
        manager.onStart();
        assertNotNull(manager.loadCallback);
        shadowOf(getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        RecordingAd ad = new RecordingAd();
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis() - 5 * 3600_000L;
        manager.loadCallback = null;
        manager.onStart();
        assertEquals(0, ad.shows);
        assertNotNull(manager.loadCallback);

        manager.loadTime = System.currentTimeMillis();
        manager.onStart();
        assertEquals(1, ad.shows);
        assertTrue(ad.callback instanceof AppOpenFullScreenCallback);
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.showingAd);
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.showingAd);
    }
}
