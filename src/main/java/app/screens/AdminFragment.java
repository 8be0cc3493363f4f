/*
 * Onboarding step that asks for device admin rights and tells its host once they are active. A
 * click sets a flag and starts the request. When the fragment next resumes, it checks the flag
 * once and, if admin is active, calls the host's onAdminActive.
 */
package app.screens;

import android.content.Context;
import android.view.View;

import app.ads.core.helper.AdHelper;
import app.base.BindingFragment;
import app.callback.SelectionListener;
import app.databinding2.FragmentAdminBinding;

import com.thirdeye.intruderdetector.selfie.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class AdminFragment extends BindingFragment<FragmentAdminBinding> {

    public boolean adminRequested;
    public SelectionListener tutorialCallback;

    public AdminFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SelectionListener, and attaching to any other context throws, so
        // tutorialCallback is non-null from attach until detach.
        if (context instanceof SelectionListener) {
            tutorialCallback = (SelectionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TutorialCallback");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_admin;
    }

    @Override
    public void initViews(View v) {
        binding.adminButton.setOnClickListener(v1 -> {
            adminRequested = true;
            AdHelper.requestAdmin(requireContext());
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        tutorialCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adminRequested) {
            // The flag is cleared before the check, so a denied request does nothing until the
            // button is tapped again.
            adminRequested = false;
            if (AdHelper.isAdminActive()) tutorialCallback.onAdminActive();
        }
    }
}
