/*
 * Checks that Dialogs.INSTANCE, added as a lifecycle observer of a running DashboardActivity,
 * closes its stored dialog only once the activity is destroyed.
 */
package com.quanefen.ads.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
  /** When the observed activity is destroyed the held dialog is dismissed and dropped. */
  @Test
  public void destroyDismissesAndDropsDialog() {
    ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
    Dialog dialog = new Dialog(controller.get());
    dialog.show();
    // The test sets the singleton's field directly, so no helper that shows a dialog is involved.
    Dialogs.INSTANCE.dialog = dialog;
    controller.get().getLifecycle().addObserver(Dialogs.INSTANCE);
    // Pause and stop must leave the dialog showing; only the destroy event acts on it.
    controller.pause().stop();
    assertTrue(dialog.isShowing());
    controller.destroy();
    assertFalse(dialog.isShowing());
    assertNull(Dialogs.INSTANCE.dialog);
  }
}
