/*
 * Handles a choice in the detection dialog: it stores 0 or 1 under KEY_DETECTION, enables or
 * disables both detection setting views of the settings screen to match, and closes the dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPrefs;

import com.example.thirdeyeintruderselfie.activites.SettingsActivity;

public final class DetectionToggleListener implements View.OnClickListener {
    public final View optionView;
    public final SettingsCallback callback;
    public final AlertDialog dialog;

    public DetectionToggleListener(View optionView, SettingsCallback callback, AlertDialog dialog) {
        this.optionView = optionView;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Clicking optionView stores 0, any other option stores 1
        int option = v.getId() == optionView.getId() ? 0 : 1;
        AppPrefs.preferences.edit().putInt("KEY_DETECTION", option).apply();
        // The callback must be a SettingsActivity.DetectionSettingsCallback, or this cast throws.
        SettingsActivity.DetectionSettingsCallback detectionCallback = (SettingsActivity.DetectionSettingsCallback) this.callback;
        // Example: tapping optionView stores 0 and disables both settings, while tapping any other
        // option stores 1 and enables them.
        boolean isEnabled = option == 1;
        detectionCallback.activity.primaryDetectionSetting.setEnabled(isEnabled);
        detectionCallback.activity.secondaryDetectionSetting.setEnabled(isEnabled);

        this.dialog.dismiss();

    }
}
