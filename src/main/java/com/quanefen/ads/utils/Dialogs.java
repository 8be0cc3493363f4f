/*
 * Single enum instance holding one dialog, which is dismissed if still showing and then released
 * when an observed lifecycle reaches ON_DESTROY.
 */
package com.quanefen.ads.utils;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public enum Dialogs implements LifecycleObserver {
    INSTANCE;

    Dialogs() {
    }

    public Dialog dialog;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
