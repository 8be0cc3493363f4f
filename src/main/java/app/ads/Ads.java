/*
 * Application base for the ads. In onCreate it first stores itself as a static context, then
 * stores the result of isAdsEnabled in a LiveData, and only when ads are enabled does it create
 * the app-open manager. Subclasses decide enablement.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.quanefen.ads.managers.AppOpenManager;

/**
 * Application base for the ads: holds the app context and whether ads are shown.
 */
public abstract class Ads extends Application {
    public static Context context;
    public static LiveData<Boolean> adsEnabled;
    public AppOpenManager appOpenManager;

    public abstract boolean isAdsEnabled();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate, because static users such as AdHelper.isAdminActive reach
        // the system through this field.
        context = this;
        adsEnabled = new MutableLiveData<>(isAdsEnabled());
        if (isAdsEnabled()) {
            appOpenManager = new AppOpenManager(this);
        }
    }

    /**
     * Each call builds a new request with no extras.
     */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
