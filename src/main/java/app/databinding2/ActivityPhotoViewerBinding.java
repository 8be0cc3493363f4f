/*
 * Binding for the photo viewer layout, exposing the native ad view and the zoomable PhotoView that
 * shows the picture; both are final and set once by the subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import uk.co.senab.photoview.PhotoView;

public abstract class ActivityPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final GenericNativeAdView adView;

  @NonNull
  public final PhotoView photoView;

  public ActivityPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericNativeAdView adView, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.photoView = photoView;
  }
}
