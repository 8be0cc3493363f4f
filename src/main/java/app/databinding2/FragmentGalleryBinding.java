/*
 * Binding for the gallery layout: a banner ad, an image view, the photo RecyclerView, a content
 * RelativeLayout and the included toolbar binding. The constructor stores each once and sets this
 * binding as the container of the toolbar binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanefen.ads.views.AdaptiveBannerView;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AdaptiveBannerView bannerAd;

  @NonNull
  public final AppCompatImageView noIntruderImage;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final RelativeLayout contentLayout;

  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptiveBannerView bannerAd, AppCompatImageView noIntruderImage,
      RecyclerView photosRecycler, RelativeLayout contentLayout,
      CustomToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.noIntruderImage = noIntruderImage;
    this.photosRecycler = photosRecycler;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    // Must follow the toolbarBinding assignment, since it passes that field.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public final CustomToolbarBinding toolbarBinding;
}
