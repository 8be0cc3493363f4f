/*
 * Backs the dashboard screen that is bound to fragment_selection. initViews sets the toolbar title
 * to the app name and wires three buttons. Settings opens SettingsActivity. The intruders button
 * swaps GalleryFragment into fragmentContainer_id on the back stack. The action button runs
 * uninstall, which turns off the admin role and then asks the system to remove the app.
 */
package app.main.core.screens;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.thirdeyeintruderselfie.activites.SettingsActivity;
import com.thirdeye.intruderdetector.selfie.R;

import app.base.BindingFragment;
import app.databinding2.SettingsFragmentBinding;
import app.screens.GalleryFragment;
import app.selfie.IntruderAdminReceiver;

/**
 * The dashboard's first screen: settings, the intruder list and uninstall.
 */
public class MainFragment extends BindingFragment<SettingsFragmentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selection;
    }

    @Override
    public void initViews(View v) {
        binding.toolbarBinding.titleView.setText(R.string.app_name);
        binding.settingsImage.setOnClickListener(v1 -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
        // addToBackStack lets Back return from the gallery to this screen instead of leaving the
        // activity.
        binding.intrudersImage.setOnClickListener(v1 -> getParentFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer_id, new GalleryFragment())
                .addToBackStack(null)
                .commit());
        binding.actionButton.setOnClickListener(v1 -> uninstall());
    }

    /**
     * An active device admin can't be uninstalled, so it is removed first.
     */
    public void uninstall() {
        Context context = requireContext();
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        manager.removeActiveAdmin(new ComponentName(context, IntruderAdminReceiver.class));
        // The package URI names this app, so ACTION_DELETE opens the system uninstall prompt for
        // it. The admin is already removed at this point, so cancelling the prompt leaves
        // detection off.
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + context.getPackageName())));
    }
}
