/*
 * Hosts the main screen: once views are set up it adds a MainFragment to the container and keeps
 * the FragmentManager in a field for back handling. A back press first clears any fragment back
 * stack; otherwise exitPending makes it a two-press exit that expires after 2000 ms. On every
 * resume it opens the tutorial while onboarding is not done.
 */
package com.example.thirdeyeintruderselfie.ui;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.thirdeyeintruderselfie.Application;
import com.example.thirdeyeintruderselfie.activites.TutorialActivity;
import com.thirdeye.intruderdetector.selfie.R;

import app.ads.core.helper.AdHelper;
import app.base.BindingActivity;
import app.databinding2.ActivityDashboardBinding;
import app.main.core.screens.MainFragment;
import app.selfie.DebugLog;

public class DashboardActivity extends BindingActivity<ActivityDashboardBinding> {

    /**
     * Set by the first back press when the stack is empty and cleared by a callback posted for
     * 2000 ms later; a second press inside that window finishes the activity.
     */
    public boolean exitPending = false;
    public FragmentManager fragmentManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void prepareLayout() {

    }

    @Override
    public void setupViews() {
        // Adds the first screen when views are set up; the id of the container comes from the
        // layout contract.
        fragmentManager = getSupportFragmentManager();
        MainFragment mainFragment = new MainFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainer_id, mainFragment, null);
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        DebugLog.log("check", "Current Fragment : " + getSupportFragmentManager().getBackStackEntryCount());

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // popBackStack only queues a pop, so the count stays the same while the loop runs and
            // one pop is queued per entry.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            return;
        } else {
            if (exitPending) {
                finish();
                return;
            }
        }

        exitPending = true;
        // Reuse the shared toast if one was already created
        Toast toast = DebugLog.toast;
        if (toast == null) {
            DebugLog.toast = Toast.makeText(Application.context, "Please Click back again to exit", Toast.LENGTH_LONG);
        } else {
            toast.setText("Please Click back again to exit");
            // A toast is first created with LENGTH_LONG, while a reused one is switched to
            // LENGTH_SHORT.
            DebugLog.toast.setDuration(Toast.LENGTH_SHORT);
        }
        DebugLog.toast.show();
        new Handler().postDelayed(() -> exitPending = false, 2000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AdHelper.isOnboardingDone()) {
            TutorialActivity.start(activity);
        }
    }
}
