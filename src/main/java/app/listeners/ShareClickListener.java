/*
 * Shares the image of the gallery item that a bottom-sheet option was opened for, then dismisses
 * the sheet. Unlike preview and delete, it calls FileUtils directly, without InterstitialManager.
 */
package app.listeners;

import android.view.View;

import app.screens.GalleryFragment;
import app.selfie.FileUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareClickListener implements View.OnClickListener {
    public final ItemActionListener callback;
    public final BottomSheetDialog dialog;

    public ShareClickListener(ItemActionListener callback, BottomSheetDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        GalleryFragment.GalleryItemActions actions = (GalleryFragment.GalleryItemActions) this.callback;
        // The path is looked up by position at click time, from the adapter of the fragment that
        // owns the callback.
        FileUtils.shareImage(actions.gallery.context, actions.gallery.adapter.getFilePath(actions.position));
        this.dialog.dismiss();

    }
}
