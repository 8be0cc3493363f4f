/*
 * Checks DashboardActivity's start gate and its buttons. While KEY_ONBOARDING_DONE is unset, the
 * dashboard starts the tutorial on each resume. Once it is set, the settings, intruder list,
 * uninstall and double-back exit paths are exercised on an onboarded activity built by a helper.
 * The flag is written with commit so it is in place before the next resume reads it.
 */
package com.example.thirdeyeintruderselfie.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import com.example.thirdeyeintruderselfie.activites.SettingsActivity;
import com.example.thirdeyeintruderselfie.activites.TutorialActivity;
import com.thirdeye.intruderdetector.selfie.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import app.main.core.screens.MainFragment;
import app.prefs.AppPrefs;
import app.screens.GalleryFragment;
import app.selfie.IntruderAdminReceiver;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
  /**
   * The flag is written before the activity is built so its first resume does not start the
   * tutorial; idling runs whatever that first resume posted.
   */
  private static DashboardActivity onboarded() {
    AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).commit();
    DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    return activity;
  }

  /** Start: the dashboard opens the tutorial on each resume until onboarding is done. */
  @Test
  public void resumeOpensTutorialUntilOnboarded() {
    ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
    DashboardActivity activity = controller.get();
    // The tutorial starts on the very first resume, and again after a pause and resume, so the
    // check covers every resume and not just the first.
    assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    controller.pause().resume();
    assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // commit writes synchronously, so the next resume already sees the flag and starts nothing.
    AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).commit();
    controller.pause().resume();
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /** Dashboard: settings opens SettingsActivity; intruders shows the list, and back closes it. */
  @Test
  public void buttonsOpenSettingsAndIntruderList() {
    DashboardActivity activity = onboarded();
    // Settings opens as a separate activity, not inside the fragment container.
    activity.findViewById(R.id.settingBtn_id).performClick();
    assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    activity.findViewById(R.id.intruderBtn_id).performClick();
    shadowOf(getMainLooper()).idle();
    // The intruder button swaps GalleryFragment into the container; idling lets the fragment
    // transaction run.
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_id) instanceof GalleryFragment);
    // Back while the gallery shows returns to MainFragment instead of finishing the activity.
    activity.onBackPressed();
    shadowOf(getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_id) instanceof MainFragment);
    assertFalse(activity.isFinishing());
  }

  /** Dashboard: uninstall removes the device admin, then asks the system to delete the app. */
  @Test
  public void uninstallRemovesAdminAndRequestsDelete() {
    DashboardActivity activity = onboarded();
    DevicePolicyManager dpm = activity.getSystemService(DevicePolicyManager.class);
    // The admin is this app's IntruderAdminReceiver, set active so the uninstall path has an admin
    // to remove.
    ComponentName admin = new ComponentName(activity, IntruderAdminReceiver.class);
    shadowOf(dpm).setActiveAdmin(admin);
    activity.findViewById(R.id.unInstallBtn_id).performClick();
    // Admin removal happens synchronously within the click, before the delete request is checked.
    assertFalse(dpm.isAdminActive(admin));
    Intent delete = shadowOf(activity).getNextStartedActivity();
    // ACTION_DELETE with a package: URI is the standard request for the system to uninstall that
    // package.
    assertEquals(Intent.ACTION_DELETE, delete.getAction());
    assertEquals("package:" + activity.getPackageName(), delete.getDataString());
  }

  /** Dashboard: back warns first; only a second back within 2 s finishes. */
  @Test
  public void doubleBackWithinTwoSecondsExits() {
    DashboardActivity activity = onboarded();
    activity.onBackPressed();
    // The first back only shows a toast and leaves the activity open.
    assertEquals("Please Click back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    // 2100 ms is past the 2 s window, so the next back counts as a first press again and shows a
    // new toast; reset clears the old toast so the assertion sees the new one.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
    ShadowToast.reset();
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    assertEquals("Please Click back again to exit", ShadowToast.getTextOfLatestToast());
    // 1900 ms is inside the 2 s window, so this second back finishes the activity.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
