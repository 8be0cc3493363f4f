package com.example.thirdeyeintruderselfie;

import com.library.ads.BaseApplication;
import com.library.ads.helper.AdHelper;

/**
 * Application subclass that turns ads on and sets up the ad helper at startup.
 */
public class Application extends BaseApplication {

    public static Application instance;

    @Override
    public boolean isAdsEnabled() {
        return true;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set after super.onCreate and before AdHelper.init, so it is already
        // available during init.
        instance = this;
        AdHelper.init(this);
    }
}
