/*
 * Opens the full-size preview of the gallery item that a bottom-sheet option was opened for,
 * passing the open step through InterstitialManager.showAndRun, then dismisses the sheet.
 */
package app.listeners;

import android.view.View;

import app.ads.interstitial.InterstitialManager;
import app.screens.GalleryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PreviewClickListener implements View.OnClickListener {
    public final ItemActionListener callback;
    public final BottomSheetDialog dialog;

    public PreviewClickListener(ItemActionListener callback, BottomSheetDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only GalleryFragment.GalleryItemActions works here; any other ItemActionListener makes
        // this cast throw.
        GalleryFragment.GalleryItemActions actions = (GalleryFragment.GalleryItemActions) this.callback;
        int position = actions.position;
        InterstitialManager.showAndRun(() -> actions.openPreview(position));
        this.dialog.dismiss();

    }
}
