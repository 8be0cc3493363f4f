/*
 * Shows the captured intruder photos in a list and lets the user preview, share or delete them.
 * initViews checks the storage and camera permissions and either loads the photos or requests the
 * missing ones. While the view exists, a local broadcast appends each new capture. A tap opens an
 * options sheet through GalleryItemActions unless a selection is active. A long tap starts or
 * changes a multi-selection, which is kept in the adapter's selectedItems and shown as a count in
 * an action mode that offers select-all and confirmed delete.
 */
package app.screens;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingFragment;
import app.databinding2.FragmentGalleryBinding;
import app.intruder.IntruderAdapter;
import app.listeners.DeleteClickListener;
import app.listeners.ItemActionListener;
import app.listeners.PreviewClickListener;
import app.listeners.ShareClickListener;
import app.selfie.FileUtils;

import com.example.thirdeyeintruderselfie.activites.PhotoViewerActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.thirdeye.intruderdetector.selfie.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryFragment extends BindingFragment<FragmentGalleryBinding> implements IntruderAdapter.SelfieActionListener, ActionMode.Callback {

    public RecyclerView recyclerView;
    public ImageView emptyView;
    public Context context;
    public AppCompatActivity hostActivity;

    public IntruderAdapter adapter;
    /**
     * A single list shared with the adapter; updateEmptyState reads its size to choose between the
     * list and the empty image.
     */
    public List<File> photoFiles = new ArrayList<>();

    /**
     * Non-null only while a selection action mode is open; toggleSelection starts it, and
     * onDestroyActionMode or an emptied selection resets it.
     */
    public ActionMode actionMode;

    public GalleryFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void initViews(View v) {
        context = requireContext();
        recyclerView = binding.photosRecycler;
        emptyView = binding.noIntruderImage;

        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.intruder_list);
        requireActivity().setTitle("");

        // On API 23 and above each runtime permission is checked separately, and only the missing
        // ones are requested, under code 102. Below that nothing is requested and the photos load
        // at once.
        List<String> missingPermissions = new ArrayList<>();
        if (!hasPermission(WRITE_EXTERNAL_STORAGE))
            missingPermissions.add(WRITE_EXTERNAL_STORAGE);
        if (!hasPermission(CAMERA))
            missingPermissions.add(CAMERA);
        if (missingPermissions.size() > 0) {
            requestPermissions(missingPermissions.toArray(new String[0]), 102);
        } else {
            loadPhotos();
        }
        // Registered for the life of the view; onDestroyView removes it, so a rebuilt view does
        // not add a second receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(photoReceiver, new IntentFilter("ACTION_NEW_INTRUDER"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an AppCompatActivity host, which toggleSelection needs in order to
        // start the action mode.
        hostActivity = (AppCompatActivity) context;
        this.context = context;
    }

    public BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String photoPath = intent.getStringExtra("EXTRA_PHOTO_PATH");
            // Before loadPhotos has run there is no list yet; the picture is read from its folder
            // when the list loads.
            if (photoPath != null && adapter != null) {
                photoFiles.add(new File(photoPath));
                // The new file goes at the end, so one item is inserted at the last index: with 3
                // photos the list grows to 4 and index 3 is inserted.
                adapter.notifyItemRangeInserted(photoFiles.size() - 1, 1);
                updateEmptyState();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(photoReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage permission decides whether photos load, so a denied camera permission
        // does not stop the list. A denied storage permission leaves no adapter, so new-photo
        // broadcasts are ignored too.
        if (requestCode == 102) {
            if (hasPermission(WRITE_EXTERNAL_STORAGE)) {
                loadPhotos();
            }
        }
    }

    public final void loadPhotos() {
        // The adapter holds photoFiles itself, so adding to that list and signalling is enough to
        // show new items. A view made again reads the folders again, so the list starts empty.
        photoFiles.clear();
        adapter = new IntruderAdapter(context, photoFiles, this);
        recyclerView.setAdapter(adapter);

        //try to get photos from the photo directory
        File[] intruderPhotos = FileUtils.getSelfieDirectory().listFiles();
        if (intruderPhotos != null) {
            Collections.addAll(photoFiles, intruderPhotos);
            adapter.notifyDataSetChanged();
        }
        //try to get photos from internal storage
        File internalPath = FileUtils.getInternalSelfieDirectory(context);
        File[] internalPhotos = internalPath.listFiles();
        if (internalPhotos != null) {
            Collections.addAll(photoFiles, internalPhotos);
            adapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    @Override
    public void onPhotoClicked(int position) {
        // While nothing is selected, a tap opens the options sheet for that item; once a selection
        // exists, taps add or remove items instead.
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        if (selectedPositions.size() <= 0) {
            openOptionsBottomSheet(context, this.new GalleryItemActions(position));
        } else {
            toggleSelection(position);
        }
    }

    @Override
    public void onPhotoLongClicked(int position) {
        toggleSelection(position);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the action mode that the menu was not changed here; the menu is
        // built once in onCreateActionMode.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.messages_menu, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            // Delete asks first: only the positive button runs DeleteConfirmListener, the negative
            // button just closes the dialog, and a touch outside cannot dismiss it.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete entry");
            builder.setMessage("Are you sure you want to delete selected intruders?");
            DeleteConfirmListener listener = new DeleteConfirmListener(this, actionMode);
            builder.setPositiveButton(android.R.string.yes, listener);
            builder.setNegativeButton(android.R.string.no, null);
            builder.setIcon(R.drawable.ic_delete_black);
            AlertDialog showing = builder.create();
            showing.show();
            showing.setCanceledOnTouchOutside(false);
            return true;
        } else if (id == R.id.action_select_all) {
            // Select all items
            for (int i = 0; i < adapter.getItemCount(); i++) {
                adapter.selectedItems.put(i, true);
            }
            adapter.notifyDataSetChanged();

            // Every index from 0 to the item count minus one is now marked, so with 4 items the
            // title becomes 4; an empty list gives 0 and ends the action mode.
            int selectedCount = adapter.selectedItems.size();
            if (selectedCount == 0) {
                if (this.actionMode != null) {
                    this.actionMode.finish();
                    this.actionMode = null;
                }
            } else {
                this.actionMode.setTitle(String.valueOf(selectedCount));
            }

            return true;
        }

        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Called whenever the mode ends, whether through finish or the user closing it, so the
        // selection marks are cleared and the list is redrawn.
        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        this.actionMode = null;
    }

    /**
     * Starts the action mode on the first toggle, flips one position and updates the count.
     * Example: with 2 the only selection, toggling 2 removes it, the count drops to 0 and the mode
     * finishes. Toggling 5 with nothing selected starts the mode, marks 5 and sets the title to 1.
     */
    public final void toggleSelection(int position) {
        if (actionMode == null) {
            actionMode = hostActivity.startSupportActionMode(this);
        }
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
        }
        adapter.notifyItemRangeChanged(position, 1);

        int selectedCount = adapter.selectedItems.size();
        if (selectedCount == 0) {
            if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
        } else {
            actionMode.setTitle(String.valueOf(selectedCount));
        }
    }


    /**
     * Each of the three options gets its own listener, all sharing one callback and the same
     * dialog, so each option closes the sheet after acting.
     */
    private void openOptionsBottomSheet(Context context, ItemActionListener callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.show();

        View preview = view.findViewById(R.id.viewPreview);
        View share = view.findViewById(R.id.viewShare);
        View delete = view.findViewById(R.id.viewDelete);

        preview.setOnClickListener(new PreviewClickListener(callback, dialog));
        share.setOnClickListener(new ShareClickListener(callback, dialog));
        delete.setOnClickListener(new DeleteClickListener(callback, dialog));
    }

    /**
     * Holds the tapped position for the bottom-sheet listeners, which read it and pass it back
     * into openPreview or removeItem; gallery gives them the fragment's adapter and context.
     */
    public class GalleryItemActions implements ItemActionListener {
        public final GalleryFragment gallery = GalleryFragment.this;
        public final int position;

        public GalleryItemActions(int position) {
            this.position = position;
        }

        public void openPreview(int position) {
            PhotoViewerActivity.start(context, adapter.getFilePath(position));
        }

        public void removeItem(int position) {
            // The empty state is refreshed after each removal, so deleting the last photo shows
            // the empty image.
            adapter.removeItem(position);
            updateEmptyState();
        }

    }

    public final void updateEmptyState() {
        //If there are no photos, show the empty view
        if (photoFiles.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean hasPermission(String permission) {
        // Runtime permissions exist from API 23; on older versions every permission counts as
        // granted.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
}
