/*
 * Toggles a SettingView's check box on click and then forwards the click to the view's listener
 * with its root view. A disabled setting, or one without a listener, ignores the click.
 */
package app.settings;

import android.view.View;
import android.widget.CheckBox;

import com.example.thirdeyeintruderselfie.view.SettingView;

public class SettingClickListener implements View.OnClickListener {
    
    public final SettingView settingView;

    public SettingClickListener(SettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public void onClick(View view) {
        if (this.settingView.clickListener != null && this.settingView.enabled) {
            CheckBox checkBox = this.settingView.checkBox;
            // The box is toggled before the callback, so the listener reads the new state.
            checkBox.setChecked(!checkBox.isChecked());
            this.settingView.clickListener.onClick(this.settingView.rootView);
        }
    }
}
