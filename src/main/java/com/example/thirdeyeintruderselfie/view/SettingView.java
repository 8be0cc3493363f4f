/*
 * A settings row that inflates its layout as a child and reads its title, description, checkbox
 * visibility and enabled state from XML attributes. When disabled, it shows both texts in one
 * grey. The enabled text colors are captured once from the inflated layout, so refreshColors can
 * switch back to them. setEnabled and setChecked update the inner views, while setOnClickListener
 * only stores the listener.
 */
package com.example.thirdeyeintruderselfie.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.thirdeye.intruderdetector.selfie.R;

import app.settings.SettingClickListener;

public class SettingView extends FrameLayout {

    public Context context;
    public SettingView rootView;
    public boolean enabled;
    public ColorStateList enabledTitleColors;
    public ColorStateList enabledDescriptionColors;
    public int disabledColor;

    public TextView titleView;
    public TextView descriptionView;
    public String title;
    public String description;
    public View.OnClickListener clickListener;
    public boolean checkBoxVisible;
    public CheckBox checkBox;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        rootView = this;

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the child is returned unattached and added once by addView;
        // passing rootView still gives it layout params.
        View child = inflater.inflate(R.layout.layout_setting_view, rootView, false);
        addView(child);

        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingView, 0, 0);
        title = arr.getString(R.styleable.SettingView_settingTitle);
        description = arr.getString(R.styleable.SettingView_settingDescription);
        checkBoxVisible = arr.getBoolean(R.styleable.SettingView_checkboxVisible, false);
        // If the attributes are absent, the checkbox is hidden and the row is enabled.
        enabled = arr.getBoolean(R.styleable.SettingView_enabledState, true);
        arr.recycle();

        checkBox = findViewById(R.id.checkbox);
        titleView = findViewById(R.id.tvTitle);
        descriptionView = findViewById(R.id.tvDesc);

        titleView.setText(title);
        descriptionView.setText(description);
        // These are captured before refreshColors can overwrite them, so the original colors
        // survive a disable-then-enable cycle.
        enabledTitleColors = titleView.getTextColors();
        enabledDescriptionColors = descriptionView.getTextColors();
        checkBox.setVisibility(checkBoxVisible ? VISIBLE : GONE);

        disabledColor = child.getResources().getColor(R.color.colorDisabled);
        refreshColors();

        // Clicks are handled on the inflated child, not on this FrameLayout, through a
        // SettingClickListener built with this view.
        child.setOnClickListener(new SettingClickListener(this));
    }

    public final void refreshColors() {
        if (enabled) {
            titleView.setTextColor(enabledTitleColors);
            descriptionView.setTextColor(enabledDescriptionColors);
        } else {
            titleView.setTextColor(disabledColor);
            descriptionView.setTextColor(disabledColor);
        }
        checkBox.setEnabled(enabled);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshColors();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Keeps the listener in clickListener instead of registering it on the view.
        clickListener = l;
    }
}
