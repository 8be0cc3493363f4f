/*
 * Binding for the settings layout: an ad view, six SettingView rows and the included custom
 * toolbar as its own binding. The constructor assigns each once and links the toolbar binding to
 * this one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.example.thirdeyeintruderselfie.view.SettingView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final GenericNativeAdView adView;

  @NonNull
  public final SettingView settingAttempts;

  @NonNull
  public final SettingView settingBehaviour;

  @NonNull
  public final SettingView settingNotification;

  @NonNull
  public final SettingView settingPicDelay;

  @NonNull
  public final SettingView settingPicNo;

  @NonNull
  public final SettingView settingSave;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericNativeAdView adView, CustomToolbarBinding customToolbar,
      SettingView settingAttempts, SettingView settingBehaviour, SettingView settingNotification,
      SettingView settingPicDelay, SettingView settingPicNo, SettingView settingSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.customToolbar = customToolbar;
    // Sets this binding as the container of the included toolbar binding.
    setContainedBinding(this.customToolbar);
    this.settingAttempts = settingAttempts;
    this.settingBehaviour = settingBehaviour;
    this.settingNotification = settingNotification;
    this.settingPicDelay = settingPicDelay;
    this.settingPicNo = settingPicNo;
    this.settingSave = settingSave;
  }

  /**
   * Declared after the constructor but still final; the constructor is the only place it is set.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;
}
