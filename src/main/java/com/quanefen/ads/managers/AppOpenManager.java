/*
 * Fetches and shows a full-screen app open ad when the whole process comes to the foreground. The
 * constructor hooks the instance into activity callbacks, which keep currentActivity pointing at
 * the latest started or resumed activity, and into the process lifecycle, whose ON_START drives
 * onStart. onStart shows the cached ad on currentActivity when none is showing and the cached one
 * is under four hours old. Otherwise it requests a new one through loadAd, whose callback stores
 * the ad and its load time for the next start.
 */
package com.quanefen.ads.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.Ads;
import app.ads.interstitial.AppOpenFullScreenCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import timber.log.Timber;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public final Ads context;
    /**
     * Static and shared by all instances; onStart skips showing while it is true, and nothing in
     * this class sets it.
     */
    public static boolean showingAd = false;
    /**
     * Wall-clock millis of the last successful load; the start value of 0 makes any freshness
     * check fail, though appOpenAd is null then anyway.
     */
    public long loadTime = 0L;

    /**
     * Constructor.
     */
    public AppOpenManager(Ads context) {
        this.context = context;
        // The activity callbacks feed currentActivity, which onStart needs as the host activity
        // for show.
        context.registerActivityLifecycleCallbacks(this);
        // Process-wide observer: ON_START fires when the first activity starts after the app was
        // fully in the background, not on each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) return;

        // A new callback is made for each request; a failed load leaves appOpenAd and loadTime
        // unchanged, so the next onStart simply tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                    }
                };
        // Loads asynchronously and returns before either callback runs, so an ad requested from
        // onStart can only be shown on a later start.
        AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000000", Ads.getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;

        // For example, with numHours 4 the limit is 14,400,000 ms; an ad loaded 3 hours ago
        // (10,800,000 ms) passes, and one loaded 5 hours ago does not.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!showingAd && isAdAvailable()) {
            Timber.d("Will show ad.");

            // A fresh callback is built for each show and is handed this manager.
            FullScreenContentCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);

            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Timber.d("Can not show ad.");
            // Reached whenever the check fails; the load is a no-op when the only reason was that
            // an ad is already showing and the cached one is still fresh.
            loadAd();
        }
        Timber.d("onStart");
    }

    /**
     * {@link ActivityLifecycleCallbacks} method.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; the next started or resumed activity sets it
        // again.
        currentActivity = null;
    }
}
