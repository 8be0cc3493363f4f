/*
 * Exercises SettingView rows as SettingsActivity inflates them. Title and description come from
 * the layout attributes, list rows hide the checkbox, and a disabled row is drawn in colorDisabled
 * and passes no click to its listener. It also pins the order inside a checkbox row's click: the
 * checkbox flips before the row's listener runs.
 */
package com.example.thirdeyeintruderselfie.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import com.example.thirdeyeintruderselfie.activites.SettingsActivity;
import com.thirdeye.intruderdetector.selfie.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingViewTest {
  /** Rows take title and description from attributes; a disabled row is greyed and ignores clicks; a checkbox row toggles before its listener runs. */
  @Test
  public void rowFollowsAttributesEnabledStateAndCheckbox() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // Reference colour for the disabled state, compared with the text colours below.
    int disabled = activity.getColor(R.color.colorDisabled);
    SettingView notification = activity.findViewById(R.id.vNotification);
    assertEquals(activity.getString(R.string.notification_title), notification.titleView.getText().toString());
    assertEquals(activity.getString(R.string.notification_desc), notification.descriptionView.getText().toString());
    assertEquals(View.VISIBLE, notification.checkBox.getVisibility());
    SettingView picNo = activity.findViewById(R.id.vPicNo);
    assertEquals(activity.getString(R.string.pic_no_title), picNo.titleView.getText().toString());
    // A list row has its checkbox gone; with default settings this picture row starts disabled, so
    // both of its texts use the disabled colour.
    assertEquals(View.GONE, picNo.checkBox.getVisibility());
    assertEquals(disabled, picNo.titleView.getCurrentTextColor());
    assertEquals(disabled, picNo.descriptionView.getCurrentTextColor());
    List<Object> seen = new ArrayList<>();
    picNo.setOnClickListener(v -> seen.add("picNo"));
    // Clicks land on the row's first child; while the row is disabled, the listener set on the row
    // is never called.
    picNo.getChildAt(0).performClick();
    assertEquals(0, seen.size());
    // Enabling restores the normal text colour, the same one an enabled row such as notification
    // uses.
    picNo.setEnabled(true);
    assertEquals(notification.titleView.getCurrentTextColor(), picNo.titleView.getCurrentTextColor());
    assertNotEquals(disabled, picNo.titleView.getCurrentTextColor());
    picNo.getChildAt(0).performClick();
    boolean before = notification.checkBox.isChecked();
    // The listener records the checkbox state it sees; getting !before proves the toggle already
    // happened when the listener ran.
    notification.setOnClickListener(v -> seen.add(notification.checkBox.isChecked()));
    notification.getChildAt(0).performClick();
    // The exact sequence is one click on the now-enabled picture row, then the checkbox row's
    // flipped state.
    assertArrayEquals(new Object[] {"picNo", !before}, seen.toArray());
    assertEquals(!before, notification.checkBox.isChecked());
  }
}
