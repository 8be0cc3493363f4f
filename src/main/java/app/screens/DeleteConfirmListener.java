/*
 * Positive-button handler of the delete confirmation: it removes every selected photo from the
 * gallery adapter, refreshes the list and the empty view, and ends the selection action mode.
 */
package app.screens;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import java.util.List;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final GalleryFragment gallery;
    public final ActionMode actionMode;

    public DeleteConfirmListener(GalleryFragment gallery, ActionMode actionMode) {
        this.gallery = gallery;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List<Integer> selectedPositions = gallery.adapter.getSelectedPositions();
        //Remove the selected positions, from the last one down to the first
        for (int i = (selectedPositions.size() - 1); i >= 0; i--)
            gallery.adapter.removeItem(selectedPositions.get(i));
        // One full refresh after the loop covers all the removals at once; finishing the action
        // mode then clears the selection through onDestroyActionMode.
        gallery.adapter.notifyDataSetChanged();
        gallery.updateEmptyState();

        actionMode.finish();
    }
}
