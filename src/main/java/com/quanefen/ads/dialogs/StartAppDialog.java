/*
 * Single-instance lifecycle observer whose one working method loads an image from a URL into an
 * ImageView with Glide, using the shared Ads.context; its destroy hook does nothing.
 */
package com.quanefen.ads.dialogs;

import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;

import app.ads.Ads;

public enum StartAppDialog implements LifecycleObserver {
    INSTANCE;
    StartAppDialog() {
    }

    public static void loadIcon(ImageView imageView, String iconUrl) {
        Glide.with(Ads.context)
                .load(iconUrl)
                .into(imageView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
