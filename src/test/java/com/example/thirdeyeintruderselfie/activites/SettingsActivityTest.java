/*
 * Drives SettingsActivity through its rows and the dialogs they open. It checks that choices land
 * in AppPrefs.preferences and are shown again by a newly opened activity. Helpers open a fresh
 * activity, click a row's first child and return the latest dialog, and pick a detection option.
 * Preferences persist between activities within a test, which the reopen checks rely on.
 */
package com.example.thirdeyeintruderselfie.activites;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import com.example.thirdeyeintruderselfie.view.SettingView;
import com.thirdeye.intruderdetector.selfie.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private static SettingsActivity open() {
    return Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  /**
   * The row's first child takes the click, and idling lets any posted dialog show. ShadowDialog
   * returns the latest dialog ever shown, so for a row that opens none, such as a checkbox row,
   * the result is an older dialog and callers ignore it.
   */
  private static Dialog click(SettingsActivity activity, int rowId) {
    ((SettingView) activity.findViewById(rowId)).getChildAt(0).performClick();
    shadowOf(getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }

  /**
   * A chosen option is expected to close the detection dialog by itself.
   */
  private static void chooseDetection(SettingsActivity activity, int optionId) {
    Dialog dialog = click(activity, R.id.vBehaviour);
    dialog.findViewById(optionId).performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  /** Settings: the second detection option enables the picture rows, the first disables them; the choice persists. */
  @Test
  public void detectionOptionTogglesPictureRows() {
    SettingsActivity activity = open();
    // Before any choice, both picture rows start disabled.
    assertFalse(activity.primaryDetectionSetting.enabled);
    assertFalse(activity.secondaryDetectionSetting.enabled);
    chooseDetection(activity, R.id.optionMultiple);
    // -1 as the default tells an absent key apart from a stored 0 or 1.
    assertEquals(1, AppPrefs.preferences.getInt("KEY_DETECTION", -1));
    assertTrue(activity.primaryDetectionSetting.enabled);
    assertTrue(activity.secondaryDetectionSetting.enabled);
    // A new activity must read the stored choice back rather than keep it only in memory.
    SettingsActivity reopened = open();
    assertTrue(reopened.primaryDetectionSetting.enabled);
    assertTrue(reopened.secondaryDetectionSetting.enabled);
    chooseDetection(reopened, R.id.optionSingle);
    assertEquals(0, AppPrefs.preferences.getInt("KEY_DETECTION", -1));
    assertFalse(reopened.primaryDetectionSetting.enabled);
    assertFalse(reopened.secondaryDetectionSetting.enabled);
  }

  /** Settings: a list row stores and shows the chosen value, a checkbox row stores its state; defaults until chosen. */
  @Test
  public void listAndCheckboxRowsStoreChoices() {
    SettingsActivity activity = open();
    SettingView attempts = activity.findViewById(R.id.vAttempts);
    // Defaults before any choice: attempts shows "1", notifications are checked and saving is
    // unchecked.
    assertEquals("1", attempts.descriptionView.getText().toString());
    assertTrue(((SettingView) activity.findViewById(R.id.vNotification)).checkBox.isChecked());
    SettingView save = activity.findViewById(R.id.vSave);
    assertFalse(save.checkBox.isChecked());
    AlertDialog list = (AlertDialog) click(activity, R.id.vAttempts);
    // Position 2 is the third list entry. Its stored value 3 is what getListValue maps from
    // R.array.attempts, and the row's description then shows "3".
    list.getListView().performItemClick(null, 2, 2);
    shadowOf(getMainLooper()).idle();
    assertEquals(3, SettingsActivity.getListValue(activity, "KEY_ATTEMPTS", R.array.attempts));
    assertEquals("3", attempts.descriptionView.getText().toString());
    // Clicking a checkbox row toggles it and writes the new state without any dialog.
    click(activity, R.id.vSave);
    assertTrue(save.checkBox.isChecked());
    assertTrue(AppPrefs.preferences.getBoolean("KEY_SAVE", false));
    SettingsActivity reopened = open();
    assertEquals("3", ((SettingView) reopened.findViewById(R.id.vAttempts)).descriptionView.getText().toString());
    assertTrue(((SettingView) reopened.findViewById(R.id.vSave)).checkBox.isChecked());
  }
}
