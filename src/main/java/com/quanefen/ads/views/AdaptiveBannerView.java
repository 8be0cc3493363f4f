package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.ads.Ads;
import app.ads.init.BannerAdListener;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import timber.log.Timber;

/**
 * Banner container whose visibility follows the global adsEnabled flag.
 */
public class AdaptiveBannerView extends FrameLayout {
    public AdView adView;
    public Context context;
    public final Observer<Boolean> enabledObserver = this::onEnabledChanged;

    public AdaptiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // observeForever has no owner, so the observer is removed while the view is off the
        // window and added again when it is back.
        Ads.adsEnabled.observeForever(enabledObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Ads.adsEnabled.observeForever(enabledObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Ads.adsEnabled.removeObserver(enabledObserver);
    }

    public void onEnabledChanged(Boolean condition) {
        Timber.d("Ads are enabled : %s", condition);
        // Unboxing throws if the LiveData ever emits null.
        if (condition) showBanner();
        else {
            setVisibility(View.GONE);
        }
    }

    // Show ads banner
    public final void showBanner() {
        setVisibility(View.VISIBLE);

        // The ad view is created and loaded only once; later enables just make it visible again.
        if (adView == null) {
            // Create a new ad view.
            adView = new AdView(context);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


            // Wrap-content and centered so the adaptive width sits in the middle of the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            adView.setLayoutParams(params);
            addView(adView);

            adView.setAdListener(new BannerAdListener(this));

            // Load an ad into the view.
            adView.loadAd(Ads.getAdRequest());
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Without a window manager, a fixed fallback size is used.
        if (windowManager == null)
            return AdSize.g;

        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, for example 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.a(context, adWidth);
    }

}
