/*
 * Binding for the admin page layout, exposing its title text and the admin button; the constructor
 * takes the title first and then the button, and a subclass must pass them in that order.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton adminButton;

  @NonNull
  public final AppCompatTextView titleView;

  public FragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatButton adminButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.adminButton = adminButton;
  }
}
