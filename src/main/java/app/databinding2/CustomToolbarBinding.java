/*
 * Binding for the custom toolbar layout, exposing its title TextView as titleView; the settings
 * and gallery bindings each hold an instance of it for their included toolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
