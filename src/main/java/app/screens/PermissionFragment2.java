/*
 * Tutorial page that needs its host activity to implement SelectionListener. The listener is
 * captured in onAttach, cleared in onDetach, and called from the button through onWelcomeDone.
 */
package app.screens;

import android.content.Context;
import android.view.View;

import app.base.BindingFragment;
import app.callback.SelectionListener;
import app.databinding2.OnboardingBannerBinding;

import com.thirdeye.intruderdetector.selfie.R;

/**
 * The tutorial's welcome page; Next moves on to the permissions page.
 */
public class PermissionFragment2 extends BindingFragment<OnboardingBannerBinding> {

    public SelectionListener tutorialCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionListener) {
            tutorialCallback = (SelectionListener) context;
        } else {
            // Failing at attach time shows a wrong host at once, rather than on the first click.
            throw new RuntimeException(context.toString() + " must implement TutorialCallback");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome;
    }

    @Override
    public void initViews(View v) {
        binding.actionButton.setOnClickListener(v1 -> tutorialCallback.onWelcomeDone());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the activity.
        tutorialCallback = null;
    }
}
