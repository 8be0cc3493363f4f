/*
 * Robolectric test that starts DashboardActivity, finds MainFragment in fragmentContainer_id and
 * checks each generated binding field against the view found by id in the fragment's root,
 * including the nested toolbar binding. It also checks the title that initViews set, and that a
 * layout with no registered binder inflates to no binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding2.SettingsFragmentBinding;
import app.main.core.screens.MainFragment;
import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.thirdeye.intruderdetector.selfie.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
  /** The dashboard's bound screen holds fragment_selection's views and the toolbar include's binding; an unknown layout binds to null. */
  @Test
  public void boundScreenHoldsItsLayoutViews() {
    DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_id);
    SettingsFragmentBinding b = fragment.binding;
    View root = fragment.getView();
    assertSame(root, b.getRoot());
    same(root, R.id.settingBtn_id, b.settingsImage);
    same(root, R.id.intruderBtn_id, b.intrudersImage);
    same(root, R.id.unInstallBtn_id, b.actionButton);
    same(root, R.id.nativeBottom, b.adView);
    same(root, R.id.buttonsLy, b.containerLayout);
    same(root, R.id.appCompatCheckedTextView, b.titleView);
    same(root, R.id.toolbarBinding, b.toolbarBinding.getRoot());
    // The footer field is checked by its place in the tree, as the parent of the button container,
    // instead of by id.
    assertSame(b.containerLayout.getParent(), b.footerLayout);
    same(b.toolbarBinding.getRoot(), R.id.toolbar_title, b.toolbarBinding.titleView);
    assertEquals(activity.getString(R.string.app_name), b.toolbarBinding.titleView.getText().toString());
    // Passes only because no mapper in the chain has a binder for this layout.
    assertNull(DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_splash_screen, null, false));
  }

  /**
   * Checks for non-null first, because assertSame would pass when both a missing binding and
   * findViewById return null.
   */
  private static void same(View root, int id, Object field) {
    assertNotNull(field);
    assertSame(root.findViewById(id), field);
  }
}
