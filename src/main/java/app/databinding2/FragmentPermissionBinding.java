/*
 * Binding for the permission page layout, exposing its title, description and grant button; the
 * constructor takes them in the order title, button, description, and a subclass must pass them in
 * that order.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton grantButton;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  public FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatButton grantButton,
      AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.grantButton = grantButton;
    this.descriptionView = descriptionView;
  }
}
