/*
 * Hosts the onboarding pages in a pager that does not swipe, so pages change only through the
 * SelectionListener calls the pages make. onWelcomeDone shows page 1 and onPermissionsGranted
 * shows page 2. onAdminActive marks onboarding done and replaces this activity with the dashboard.
 */
package com.example.thirdeyeintruderselfie.activites;

import android.content.Context;
import android.content.Intent;

import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.example.thirdeyeintruderselfie.view.NonSwipeableViewPager;
import com.thirdeye.intruderdetector.selfie.R;

import app.base.BindingActivity;
import app.callback.SelectionListener;
import app.intruder.MainPagerAdapter;
import app.prefs.AppPrefs;

/**
 * Onboarding in three pages: welcome, permissions, device admin. Each page moves it on.
 */
public class TutorialActivity extends BindingActivity implements SelectionListener {

    public NonSwipeableViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TutorialActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void setupViews() {
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onWelcomeDone() {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onPermissionsGranted() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onAdminActive() {
        // AdHelper.isOnboardingDone reads this flag.
        AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).apply();
        startActivity(new Intent(this, DashboardActivity.class));
        // Finishing the activity removes the tutorial, so Back from the dashboard does not return
        // to it.
        finish();
    }
}
