package app.ads.init;

import android.view.View;

import com.quanefen.ads.views.AdaptiveBannerView;

/**
 * Shows the banner once its ad loads and hides it when the load fails.
 */
public class BannerAdListener extends d.g.b.d.a.c_2 {
    public final AdaptiveBannerView bannerView;

    public BannerAdListener(AdaptiveBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded() {
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(int errorCode) {
        // GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
        bannerView.setVisibility(View.GONE);
    }
}
