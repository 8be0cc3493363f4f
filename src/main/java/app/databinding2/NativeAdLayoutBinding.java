/*
 * Holds the views of a screen with a title, two constraint layouts, two images, a native ad view,
 * an action button and an included toolbar layout, for subclasses that map a concrete layout onto
 * them. Beyond storing references, its only work is to register the toolbar's nested binding with
 * this one.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
  public final GenericNativeAdView adView;

  public final AppCompatButton actionButton;

  public final AppCompatImageView settingsImage;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatImageView intrudersImage;

  public final MaterialTextView titleView;

  public final CustomToolbarBinding toolbarBinding;

  public NativeAdLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialTextView titleView,
      final ConstraintLayout containerLayout, final AppCompatImageView intrudersImage,
      final GenericNativeAdView adView, final CustomToolbarBinding toolbarBinding,
      final ConstraintLayout footerLayout, final AppCompatImageView settingsImage,
      final AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.intrudersImage = intrudersImage;
    this.adView = adView;
    this.toolbarBinding = toolbarBinding;
    // An included layout has its own binding, which is registered with ViewDataBinding as
    // contained in this one when it is given. A null toolbar is stored without being registered.
    if ( this.toolbarBinding != null ) {
      setContainedBinding(this.toolbarBinding);
    }
    this.footerLayout = footerLayout;
    this.settingsImage = settingsImage;
    this.actionButton = actionButton;
  }
}
