/*
 * Shows a native ad whose layout is chosen from two XML attributes. In the layout editor it only
 * inflates the content layout, inside a CardView with 8dp margins when the ad type is card, and
 * loads nothing. At runtime it inflates a wrapper layout, puts the content layout into the
 * UnifiedNativeAdView with id nativeView, stores that view in adView and starts one ad request. A
 * loaded ad reaches populateAdView through the listener built in getAdBuilder, which binds every
 * asset view and then hands the ad to the container. A failed load only stops the shimmer.
 */
package com.quanefen.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import app.ads.Ads;
import com.library.ads.R;

import common.ui.view.extensions.ViewExtensions;

import d.g.b.d.a.d_2;
import d.g.b.d.a.t;
import d.g.b.d.a.w.c_2;
import d.g.b.d.a.w.j_2;
import d.g.b.d.c.o.m;
import d.g.b.d.f.a.g5;
import d.g.b.d.f.a.kk2;
import d.g.b.d.f.a.l2;
import d.g.b.d.f.a.v2;
import d.g.b.d.f.a.w4;

/**
 * Content type and ad type are read once in the constructor, so changing them later does not
 * re-inflate the layout or reload the ad.
 */
public final class GenericNativeAdView extends FrameLayout {

    public final int smallContentType = 1;
    public final int defaultContentType = 2;
    public final int largeContentType = 3;

    public final int cardAdType = 1;

    /**
     * Always the same object as this; the constructor uses it as the parent when inflating
     * directly into the view.
     */
    public final GenericNativeAdView self;
    /**
     * Set only on the runtime path, before the load starts; it stays null in edit mode, and
     * populateAdView then binds nothing.
     */
    public UnifiedNativeAdView adView;
    /**
     * Stays 0 when the attribute is absent, which getContentLayoutId maps to the default content
     * layout.
     */
    public int contentType;
    /**
     * Only the value 1 (cardAdType) selects the card layouts; 0 and any other value use the
     * default wrapper.
     */
    public int adType;

    public GenericNativeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        self = this;
        contentType = 0;
        adType = 0;
        // The attributes must be read before the recycle below, because a recycled TypedArray must
        // not be used again.
        TypedArray styleTypedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.GenericNativeAdView, 0, 0);
        if (styleTypedArray.hasValue(R.styleable.GenericNativeAdView_native_content_type)) {
            this.contentType = styleTypedArray.getInt(R.styleable.GenericNativeAdView_native_content_type, 0);
        }

        if (styleTypedArray.hasValue(R.styleable.GenericNativeAdView_native_ad_type)) {
            this.adType = styleTypedArray.getInt(R.styleable.GenericNativeAdView_native_ad_type, 0);
        }

        styleTypedArray.recycle();
        // Edit-mode rendering never builds a request, so layout previews show the bare content
        // layout with no shimmer handling or ad binding.
        if (this.isInEditMode()) {
            if (adType == cardAdType) {
                FrameLayout cardView = new CardView(context, null);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // 8dp becomes 8 * density pixels; at density 2.0 that is 16px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics());
                layoutParams.setMargins(margin, margin, margin, margin);
                cardView.setLayoutParams(layoutParams);
                // Attached to the card rather than to this view, so the content is drawn inside
                // the card's margins.
                ViewExtensions.getInflater(this).inflate(this.getContentLayoutId(), cardView, true);
                this.addView(cardView);
            } else {
                ViewExtensions.getInflater(this).inflate(this.getContentLayoutId(), self, true);
            }
        } else {
            int layoutId = adType == cardAdType ? R.layout.layout_generic_native_card_view :
                R.layout.layout_generic_native_default_view;

            // Because attachToRoot is true, the returned view is this view itself, so the
            // nativeView lookup below searches the whole wrapper layout.
            View mainLayoutView = ViewExtensions.getInflater(this).inflate(layoutId, self, true);

            UnifiedNativeAdView unifiedNativeAdView =
                mainLayoutView.findViewById(R.id.nativeView);

            ViewExtensions.getInflater(this).inflate(this.getContentLayoutId(), unifiedNativeAdView, true);

            // Assigned before the load starts so the loaded-ad callback, which reads
            // adView.adView, finds the container.
            adView = unifiedNativeAdView;

            // Every constructed view builds its own loader and sends one request; nothing here
            // retries or refreshes.
            getAdLoader().a(Ads.getAdRequest());
        }
    }

    /**
     * Each listener registration is wrapped in its own try/catch for RemoteException, which is
     * logged and swallowed, so the builder is still returned when a registration fails.
     */
    private final d_2.a getAdBuilder() {
        d_2.a builder =
            new d_2.a(this.getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        j_2.a nativeAdListener = new j_2.a() {
            @Override
            public final void a(j_2 nativeAd) {
                // Hands each loaded ad to the static binder together with this view.
                GenericNativeAdView.populateAdView(GenericNativeAdView.this, nativeAd);
            }
        };

        try {
            builder.b.E1(new g5(nativeAdListener));
        } catch (RemoteException e) {
            m.Y3("Failed to add google native ad listener", e);
        }

        d.g.b.d.a.c_2 adListener = new d.g.b.d.a.c_2() {
            @Override
            public void c(int errorCode) {
                ShimmerFrameLayout frameLayout = findViewById(R.id.shimmer);
                if (frameLayout != null) {
                    frameLayout.stopShimmer();
                }
            }
        };

        try {
            builder.b.j2(new kk2(adListener));
        } catch (RemoteException e) {
            m.Y3("Failed to set AdListener.", e);
        }

        return builder;
    }

    /**
     * Builds a fresh builder, attaches the options from getAdOptions, and returns the object built
     * from that builder; a failed options call is logged and the build goes on anyway.
     */
    private final d_2 getAdLoader() {
        d_2.a builder = getAdBuilder();
        c_2 adOptions = getAdOptions();

        try {
            builder.b.c3(new l2(adOptions));
        } catch (RemoteException e) {
            m.Y3("Failed to specify native ad options", e);
        }

        return builder.a();
    }

    /**
     * Starts from a fresh builder and sets only its field e, to a t built from a new t.a, before
     * building.
     */
    private final c_2 getAdOptions() {
        c_2.a builder = new c_2.a();
        builder.e = new t(new t.a(), null);
        return builder.a();
    }

    // Any content type other than small or large falls back to the default layout
    private final int getContentLayoutId() {
        // For example, 1 yields the small layout, 3 the large one, and 0 (no attribute) the
        // default one.
        int contentType = this.contentType;
        return contentType == smallContentType ? R.layout.layout_generic_small_content
                : contentType == defaultContentType || contentType != largeContentType ? R.layout.layout_generic_default_content
                : R.layout.layout_generic_large_content;
    }

    /**
     * Static binder that first settles the shimmer and then wires the content layout's views into
     * the container. Each asset view is looked up by id and registered, given a transparent
     * background, then either hidden when its asset is null or shown and filled. setNativeAd comes
     * last, after all views are registered and filled. If the owner has no container, only the
     * shimmer is handled.
     */
    public static final void populateAdView(GenericNativeAdView adView, j_2 item) {
        ShimmerFrameLayout frameLayout = adView.findViewById(R.id.shimmer);
        // Hide the loading shimmer once the ad has arrived
        if (null != frameLayout && frameLayout.isShimmerVisible()) {
            // The shimmer is hidden after stopping, so a second callback does not stop the
            // shimmer again.
            frameLayout.stopShimmer();
            frameLayout.hideShimmer();
            frameLayout.invalidate();
        }

        UnifiedNativeAdView adContainerView = adView.adView;
        if (adContainerView != null) {
            adContainerView.setMediaView(adContainerView.findViewById(R.id.mediaView));
            adContainerView.setHeadlineView(adContainerView.findViewById(R.id.headlineView));
            adContainerView.setBodyView(adContainerView.findViewById(R.id.bodyView));
            adContainerView.setCallToActionView(adContainerView.findViewById(R.id.callToActionView));
            adContainerView.setIconView(adContainerView.findViewById(R.id.iconView));
            // The icon's card wrapper is not registered with the container; it is only hidden
            // together with the icon when the ad has no icon.
            View iconCardView = adContainerView.findViewById(R.id.cvIcon);
            adContainerView.setPriceView(adContainerView.findViewById(R.id.priceView));
            adContainerView.setStarRatingView(adContainerView.findViewById(R.id.starRatingView));
            adContainerView.setStoreView(adContainerView.findViewById(R.id.storeView));
            adContainerView.setAdvertiserView(adContainerView.findViewById(R.id.advertiserView));

            @ColorInt int transparentColor =
                ContextCompat.getColor(adContainerView.getContext(), R.color.transparent);

            // A content layout that lacks one of the ids gives null from findViewById, which is
            // why every registered view is checked before use.
            View childView = adContainerView.getIconView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getBodyView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getMediaView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getHeadlineView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getStarRatingView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getAdvertiserView();
            if (childView != null) {
                childView.setBackgroundColor(transparentColor);
            }

            childView = adContainerView.getHeadlineView();
            if (childView != null) {
                // The headline view is cast without a check, so a content layout must give
                // headlineView a TextView.
                TextView headlineView = (TextView) childView;
                // The headline is read from the loaded ad's internal delegate
                w4 nativeAdImpl = (w4) item;
                String headline = null;
                try {
                    // If this call throws, headline stays null and the TextView shows empty text.
                    headline = nativeAdImpl.a.f();
                } catch (RemoteException e) {
                    m.S3("", e);
                }
                headlineView.setText(headline);
            }

            // Media content is set first and the scale type after it, so images fill the media
            // view and are cropped to its bounds.
            Object asset = item.d();
            TextView textView;
            if (asset == null) {
                childView = adContainerView.getMediaView();
                if (childView != null) {
                    // The media view is only hidden here, never made visible again, unlike the
                    // other assets.
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getMediaView();
                if (childView != null) {
                    MediaView mediaView = (MediaView) childView;
                    mediaView.setMediaContent(item.d());
                }

                childView = adContainerView.getMediaView();
                if (childView != null) {
                    MediaView mediaView = (MediaView) childView;
                    mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            // This and each later asset follow one pattern: hide the view when the asset is null,
            // otherwise make it visible before setting its content, so a view hidden by an earlier
            // call is shown again.
            asset = item.b();
            if (asset == null) {
                childView = adContainerView.getBodyView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getBodyView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getBodyView();
                if (childView != null) {
                    textView = (TextView) childView;
                    textView.setText(item.b());
                }
            }

            asset = item.c();
            if (asset == null) {
                childView = adContainerView.getCallToActionView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getCallToActionView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getCallToActionView();
                if (childView != null) {
                    // A Button is a TextView, so the shared textView variable can hold it for
                    // setText.
                    textView = (Button) childView;
                    textView.setText(item.c());
                }
            }

            // The icon is read from field c of the w4 cast rather than through a getter; when it
            // is null the icon and the cvIcon card are both hidden.
            w4 nativeAdImpl = (w4) item;
            asset = nativeAdImpl.c;
            if (asset == null) {
                childView = adContainerView.getIconView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }

                if (iconCardView != null) {
                    iconCardView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getIconView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getIconView();
                if (childView != null) {
                    ImageView iconImageView = (ImageView) childView;
                    v2 icon = nativeAdImpl.c;
                    // The drawable comes from field b of that same icon object, which the else
                    // branch already knows is not null.
                    iconImageView.setImageDrawable(icon.b);
                }
            }

            asset = item.e();
            if (asset == null) {
                childView = adContainerView.getPriceView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getPriceView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getPriceView();
                if (childView != null) {
                    textView = (TextView) childView;
                    textView.setText(item.e());
                }
            }

            asset = item.g();
            if (asset == null) {
                childView = adContainerView.getStoreView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getStoreView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getStoreView();
                if (childView != null) {
                    textView = (TextView) childView;
                    textView.setText(item.g());
                }
            }

            asset = item.f();
            if (asset == null) {
                childView = adContainerView.getStarRatingView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getStarRatingView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getStarRatingView();
                if (childView != null) {
                    ((RatingBar) childView).setRating((float) item.f().doubleValue());
                }
            }

            asset = item.a();
            if (asset == null) {
                childView = adContainerView.getAdvertiserView();
                if (childView != null) {
                    childView.setVisibility(View.GONE);
                }
            } else {
                childView = adContainerView.getAdvertiserView();
                if (childView != null) {
                    childView.setVisibility(View.VISIBLE);
                }

                childView = adContainerView.getAdvertiserView();
                if (childView != null) {
                    textView = (TextView) childView;
                    textView.setText(item.a());
                }
            }

            // Called only after every asset view has been registered and filled, so the container
            // is handed the ad with its views already in place.
            adContainerView.setNativeAd(item);
        }

    }
}
