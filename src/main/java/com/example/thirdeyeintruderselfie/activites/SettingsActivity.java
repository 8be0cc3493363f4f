/*
 * Settings screen that reads and writes AppPrefs directly. setupViews fills each row from its
 * stored value and wires its click. List rows open a dialog of their array's entries and store the
 * chosen one as an int; check rows store the box state. The detection row opens a dialog, and
 * dismissing it refreshes the description and enables the count and delay rows only under option
 * 1. IntruderAdminReceiver uses getListValue too, so the same defaults apply when capturing.
 */
package com.example.thirdeyeintruderselfie.activites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.thirdeyeintruderselfie.view.SettingView;
import com.thirdeye.intruderdetector.selfie.R;

import app.base.BindingActivity;
import app.databinding2.ActivitySettingsBinding;
import app.listeners.DetectionToggleListener;
import app.listeners.SettingsCallback;
import app.prefs.AppPrefs;

/**
 * The capture settings. Under the first detection option one picture is taken at once; under the
 * second, the pictures and delay rows apply.
 */
public class SettingsActivity extends BindingActivity<ActivitySettingsBinding> {

    public SettingView primaryDetectionSetting;
    public SettingView secondaryDetectionSetting;

    /**
     * A list setting's stored value; until one is chosen, the list's first entry.
     */
    public static int getListValue(Context context, String key, int arrayId) {
        // Every array entry must be a numeric string, because the first one is parsed as the
        // default. Example: with no KEY_ATTEMPTS stored, the first attempts entry is returned;
        // once a value is chosen, the stored int wins.
        return AppPrefs.preferences.getInt(key, Integer.parseInt(context.getResources().getStringArray(arrayId)[0]));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void setupViews() {
        binding.customToolbar.titleView.setText(R.string.settings);
        // These are the picture-count and delay rows that showDetection enables or disables.
        primaryDetectionSetting = binding.settingPicNo;
        secondaryDetectionSetting = binding.settingPicDelay;

        // Runs before the rows are wired, so their enabled state matches the stored option from
        // the start.
        showDetection();
        binding.settingBehaviour.setOnClickListener(v -> showDetectionDialog());

        setupListSetting(binding.settingAttempts, "KEY_ATTEMPTS", R.array.attempts);
        setupListSetting(binding.settingPicNo, "KEY_PIC_NO", R.array.picture_counts);
        setupListSetting(binding.settingPicDelay, "KEY_PIC_DELAY", R.array.picture_delays);
        setupCheckSetting(binding.settingNotification, "KEY_NOTIFICATION", true);
        setupCheckSetting(binding.settingSave, "KEY_SAVE", false);
    }

    public void showDetection() {
        boolean multiple = AppPrefs.preferences.getInt("KEY_DETECTION", 0) == 1;
        binding.settingBehaviour.descriptionView.setText(multiple ? R.string.detection_multiple : R.string.detection_single);
        // Disabled under option 0, where Capture ignores both settings.
        primaryDetectionSetting.setEnabled(multiple);
        secondaryDetectionSetting.setEnabled(multiple);
    }

    public void showDetectionDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_detection, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        View first = view.findViewById(R.id.optionSingle);
        // Both options get a listener built with the first option's view, one shared callback and
        // the dialog. What each click stores is left to DetectionToggleListener.
        DetectionSettingsCallback callback = new DetectionSettingsCallback(this);
        first.setOnClickListener(new DetectionToggleListener(first, callback, dialog));
        view.findViewById(R.id.optionMultiple).setOnClickListener(new DetectionToggleListener(first, callback, dialog));
        // Refreshing on dismiss picks up whatever option the dialog stored, however the dialog was
        // closed.
        dialog.setOnDismissListener(d -> showDetection());
        dialog.show();
    }

    public void setupListSetting(SettingView setting, String key, int arrayId) {
        String[] values = getResources().getStringArray(arrayId);
        // Shows the stored number, or the array's first entry when nothing is stored yet.
        setting.descriptionView.setText(String.valueOf(getListValue(this, key, arrayId)));
        setting.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(setting.title)
                .setItems(values, (dialog, which) -> {
                    // which is the tapped index into values, so the stored int is that entry
                    // parsed, and the row shows the same text.
                    AppPrefs.preferences.edit().putInt(key, Integer.parseInt(values[which])).apply();
                    setting.descriptionView.setText(values[which]);
                })
                .show());
    }

    public void setupCheckSetting(SettingView setting, String key, boolean defaultValue) {
        // The box starts from the stored value or defaultValue. These defaults match the ones
        // onPictureTaken reads: notifications on, saving to the public folder off.
        setting.setChecked(AppPrefs.preferences.getBoolean(key, defaultValue));
        // The row has toggled its box before this runs.
        setting.setOnClickListener(v -> AppPrefs.preferences.edit().putBoolean(key, setting.checkBox.isChecked()).apply());
    }

    /**
     * Gives the detection dialog's listeners a handle on this activity.
     */
    public class DetectionSettingsCallback implements SettingsCallback<SettingsActivity> {
        public final SettingsActivity activity;

        public DetectionSettingsCallback(SettingsActivity activity) {
            this.activity = activity;
        }
    }
}
