/*
 * Walks the tutorial page by page. Next moves from the intro to the permission page, which
 * advances only when both camera and storage are granted. The last page requests device admin for
 * this app's receiver. Pausing and resuming the activity stands in for a return from the system
 * admin screen; only a resume with the admin active starts the dashboard, finishes the tutorial
 * and marks onboarding done.
 */
package com.example.thirdeyeintruderselfie.activites;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.thirdeye.intruderdetector.selfie.R;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import app.ads.core.helper.AdHelper;
import app.intruder.MainPagerAdapter;
import app.screens.PermissionFragment;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
  /** Tutorial: Next shows the permissions page; Grant asks for both, a denial stays, granting both moves on. */
  @Test
  public void nextAndGrantMoveThroughPages() {
    TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    activity.findViewById(R.id.bNext).performClick();
    shadowOf(getMainLooper()).idle();
    // Page index 1 is the permissions page.
    assertEquals(1, activity.viewPager.getCurrentItem());
    activity.findViewById(R.id.bPermission).performClick();
    shadowOf(getMainLooper()).idle();
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // The permissions are compared as sets, so the order in which they are requested is not part
    // of what is checked.
    assertEquals(new HashSet<>(Arrays.asList(CAMERA, WRITE_EXTERNAL_STORAGE)), new HashSet<>(Arrays.asList(request.requestedPermissions)));
    PermissionFragment fragment = ((MainPagerAdapter) activity.viewPager.getAdapter()).permissionFragment;
    // Results are given in an order unlike the request's; both the shadow application's grants and
    // the result array are set so the two agree.
    String[] asked = {WRITE_EXTERNAL_STORAGE, CAMERA};
    shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    // With camera denied, the pager stays on page 1.
    fragment.onRequestPermissionsResult(102, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertEquals(1, activity.viewPager.getCurrentItem());
    shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    // With both granted, the pager moves on to page 2.
    fragment.onRequestPermissionsResult(102, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    assertEquals(2, activity.viewPager.getCurrentItem());
  }

  /** Tutorial: Activate asks for this app's device admin; only a return with admin active opens the dashboard. */
  @Test
  public void activateOpensDashboardOnceAdminActive() {
    ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
    TutorialActivity activity = controller.get();
    // Jumping straight to page 2 skips the permission flow, which this test does not need.
    activity.viewPager.setCurrentItem(2);
    shadowOf(getMainLooper()).idle();
    activity.findViewById(R.id.bAdmin).performClick();
    Intent request = shadowOf(activity).getNextStartedActivity();
    assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
    ComponentName admin = request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
    assertEquals(new ComponentName(activity, "app.selfie.IntruderAdminReceiver"), admin);
    // With the admin still inactive, the resume starts nothing and the tutorial stays open.
    controller.pause().resume();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
    // The second request intent is drained so the next getNextStartedActivity sees only what the
    // resume starts.
    activity.findViewById(R.id.bAdmin).performClick();
    shadowOf(activity).getNextStartedActivity();
    // Marking the same component active in the shadow DevicePolicyManager makes the next resume
    // see the admin as granted.
    shadowOf(activity.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
    controller.pause().resume();
    assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
    assertTrue(AdHelper.isOnboardingDone());
  }
}
