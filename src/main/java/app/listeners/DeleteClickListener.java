/*
 * Deletes the gallery item that a bottom-sheet option was opened for: it reads the position from
 * the callback, hands the removal to InterstitialManager.showAndRun and dismisses the sheet.
 */
package app.listeners;

import android.view.View;

import app.ads.interstitial.InterstitialManager;
import app.screens.GalleryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DeleteClickListener implements View.OnClickListener {
    public final ItemActionListener callback;
    public final BottomSheetDialog dialog;

    public DeleteClickListener(ItemActionListener callback, BottomSheetDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The callback must be a GalleryFragment.GalleryItemActions; any other ItemActionListener
        // makes this cast throw.
        GalleryFragment.GalleryItemActions actions = (GalleryFragment.GalleryItemActions) this.callback;
        int position = actions.position;
        InterstitialManager.showAndRun(() -> actions.removeItem(position));
        this.dialog.dismiss();

    }
}
