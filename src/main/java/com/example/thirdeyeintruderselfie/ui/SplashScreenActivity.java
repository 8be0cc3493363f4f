/*
 * Shows the splash layout and, after a delay, sends the user to the tutorial, or to the dashboard
 * when onboarding is done. The pending handler callback is dropped in onDestroy.
 */
package com.example.thirdeyeintruderselfie.ui;

import android.content.Intent;
import android.os.Handler;

import com.example.thirdeyeintruderselfie.activites.TutorialActivity;
import com.thirdeye.intruderdetector.selfie.R;

import app.ads.core.helper.AdHelper;
import app.ads.interstitial.InterstitialManager;
import app.base.BindingActivity;

public class SplashScreenActivity extends BindingActivity {
    public final Handler handler = new Handler();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void setupViews() {

        // Waits 2000 ms before choosing the next screen; leaving the splash first cancels it.
        handler.postDelayed(() -> {
            if (isOnboardingDone()) {
                // The dashboard starts, and the splash finishes, only inside the callback handed
                // to InterstitialManager.showAndRun.
                InterstitialManager.showAndRun(() -> {
                    startActivity(new Intent(this, DashboardActivity.class));
                    finish();
                });
            } else {
                // finish() closes the splash in both branches, so back does not return to it.
                TutorialActivity.start(this);
                finish();
            }

        }, 2000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean isOnboardingDone() {
        return AdHelper.isOnboardingDone();
    }
}
