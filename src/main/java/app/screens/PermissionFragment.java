/*
 * Onboarding step that asks for the storage and camera permissions and tells the host through
 * onPermissionsGranted once both are held. The grant button requests only the missing ones, under
 * code 102. Both the button and the result handler go through proceedIfGranted, which checks the
 * permissions again itself.
 */
package app.screens;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.base.BindingFragment;
import app.callback.SelectionListener;
import app.databinding2.FragmentPermissionBinding;

import com.thirdeye.intruderdetector.selfie.R;

import java.util.ArrayList;

public class PermissionFragment extends BindingFragment<FragmentPermissionBinding> {

    public SelectionListener tutorialCallback;
    public Activity activity;

    public PermissionFragment() {
        //Required empty constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionListener) {
            tutorialCallback = (SelectionListener) context;
            // The activity is kept for hasPermission, so permissions can be checked only after
            // attach.
            activity = getActivity();
        } else
            throw new RuntimeException(context.toString() + " must implement TutorialCallback");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission;
    }

    @Override
    public void initViews(View v) {
        binding.grantButton.setOnClickListener(v1 -> requestPermissions());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not read; proceedIfGranted checks both permissions again, so a partial
        // grant calls nothing and the user can tap again.
        if (requestCode == 102) {
            proceedIfGranted();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        tutorialCallback = null;
    }

    /**
     * This no-argument method is separate from the Fragment overload called inside it, which takes
     * the array and a request code.
     */
    public final void requestPermissions() {
        ArrayList<String> missingPermissions = new ArrayList<>();
        if (!hasPermission(WRITE_EXTERNAL_STORAGE))
            missingPermissions.add(WRITE_EXTERNAL_STORAGE);
        if (!hasPermission(CAMERA))
            missingPermissions.add(CAMERA);
        if (missingPermissions.size() > 0) {
            requestPermissions(missingPermissions.toArray(new String[0]), 102);
            return;
        }
        proceedIfGranted();
    }

    public final boolean hasPermission(String permission) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    public void proceedIfGranted() {
        // Both permissions must be held. Below API 23, hasPermission always returns true, so the
        // host is told at once.
        if (hasPermission(WRITE_EXTERNAL_STORAGE) && hasPermission(CAMERA)) {
            tutorialCallback.onPermissionsGranted();
        }
    }
}
