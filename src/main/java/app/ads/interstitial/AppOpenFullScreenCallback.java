package app.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quanefen.ads.managers.AppOpenManager;

/**
 * Tracks the shown app-open ad: once dismissed it is dropped and the next one is loaded.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Static flag, so it is shared by every manager instance.
        AppOpenManager.showingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared and the flag lowered before loadAd, so the load starts with no ad held.
        manager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        manager.loadAd();
    }
}
