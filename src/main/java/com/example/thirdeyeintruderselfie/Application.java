/*
 * Application subclass of Ads that turns ads on by returning true from isAdsEnabled, keeps itself
 * in a static instance field, and initialises AdHelper at startup.
 */
package com.example.thirdeyeintruderselfie;

import app.ads.Ads;
import app.ads.core.helper.AdHelper;

public class Application extends Ads {

    public static Application instance;

    @Override
    public boolean isAdsEnabled() {
        return true;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdHelper.init(this);
    }
}
