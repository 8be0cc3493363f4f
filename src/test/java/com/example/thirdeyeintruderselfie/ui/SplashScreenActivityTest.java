/*
 * Checks where SplashScreenActivity leads after its 2 s wait: to the tutorial on a fresh install,
 * to the dashboard once KEY_ONBOARDING_DONE is set, and nowhere when back is pressed during the
 * wait. The main looper is advanced with idleFor so the delayed start runs on test time.
 */
package com.example.thirdeyeintruderselfie.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.thirdeyeintruderselfie.activites.TutorialActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
  /** Start: a fresh install waits 2 s on the splash, then opens the tutorial and finishes. */
  @Test
  public void freshInstallOpensTutorialAfterTwoSeconds() {
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    // At 1900 ms the wait has not elapsed and nothing has started.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertNull(shadowOf(splash).getNextStartedActivity());
    // The extra 100 ms brings the total to 2000 ms, when the tutorial starts and the splash
    // finishes.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  /** Start: once onboarding is done the splash opens the dashboard. */
  @Test
  public void onboardedOpensDashboard() {
    // The flag is written before the activity is built, so the choice made after the wait sees it.
    AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).commit();
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  /** Start: back during the wait leaves the splash, and no screen opens after the 2 s. */
  @Test
  public void backDuringWaitOpensNothing() {
    ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
    // Back finishes the splash at once, without waiting out the delay.
    controller.get().onBackPressed();
    assertTrue(controller.get().isFinishing());
    // The activity is taken through to destroy before the 2 s elapse; the start still pending must
    // not fire afterwards.
    controller.pause().stop().destroy();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(shadowOf(controller.get()).getNextStartedActivity());
  }
}
