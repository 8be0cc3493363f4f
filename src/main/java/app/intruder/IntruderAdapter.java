/*
 * Lists image files in a RecyclerView, each row showing the file name and a thumbnail loaded with
 * Glide, and reports taps and long presses by position to a SelfieActionListener. A sparse map of
 * selected positions sets each row's activated state and its selection overlay. removeItem deletes
 * the file on disk before dropping it from the list, and getFilePath maps a position back to a
 * path.
 */
package app.intruder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thirdeye.intruderdetector.selfie.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntruderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<File> files;
    public SelfieActionListener listener;
    /**
     * Maps a position to its selected flag; a missing position counts as not selected when rows
     * are bound.
     */
    public SparseBooleanArray selectedItems;

    public IntruderAdapter(Context context, List<File> files, SelfieActionListener listener) {
        this.context = context;
        this.selectedItems = new SparseBooleanArray();
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Positions past the end are clamped to the last item, so position 7 with 5 files returns the
     * path at index 4; with no files it asks for index -1, which throws, and negative positions
     * are not clamped.
     */
    public String getFilePath(int position) {
        if (position >= files.size()) {
            position = files.size() - 1;
        }
        File file = files.get(position);
        return file.getPath();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_intruder_selfie,
                viewGroup, false);
        return new IntruderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final IntruderViewHolder holder = (IntruderViewHolder) viewHolder;
        // The holder's current adapter position is used, not the position argument, for the name,
        // image and selection state.
        int adapterPosition = holder.getAdapterPosition();
        holder.nameView.setText(files.get(adapterPosition).getName());
        File file = files.get(adapterPosition);
        // Glide loads the file into the row's image view with a 512 by 512 size override.
        Glide.with(context).load(file).apply(new RequestOptions().override(512, 512)).into(holder.imageView);
        // Activation drives the overlay below: a selected row shows both the selected icon and the
        // selection view, and any other row hides both.
        holder.itemView.setActivated(selectedItems
                .get(holder.getAdapterPosition(), false)
        );
        if (holder.itemView.isActivated()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.selectionView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.selectionView.setVisibility(View.GONE);
        }
        // Click handlers read the holder's position when they run, so rows moved by a removal
        // act on their current index.
        holder.itemView.setOnClickListener(view -> {
            holder.onItemClick(holder.getAdapterPosition(), view);
        });
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener(view -> {
            holder.onItemLongClick(holder.getAdapterPosition(), view);
            return true;
        });
    }

    /**
     * Deletes the file on disk first and changes the list only if that succeeds, so a failed
     * delete leaves the row in place; positions at or past the end are ignored. Example: with 3
     * files, removeItem(1) deletes file 1, the list drops to 2 entries and the row at index 1 is
     * removed.
     */
    public void removeItem(int position) {
        if (position < files.size()) {
            boolean isDeleted = files.get(position).delete();
            if (isDeleted) {
                files.remove(position);
                notifyItemRangeRemoved(position, 1);
            }
        }
    }

    /**
     * Returns the keys of selectedItems in ascending order, including any key stored with a false
     * value.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            positions.add(selectedItems.keyAt(i));
        }
        return positions;
    }

    public class IntruderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public View selectionView, selectedIcon;
        public ImageView imageView;

        public IntruderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textViewIntruderName);
            selectionView = itemView.findViewById(R.id.viewSelection);
            selectedIcon = itemView.findViewById(R.id.ivSelected);
            imageView = itemView.findViewById(R.id.imageViewSelfie);
            // onBindViewHolder replaces the itemView listener set here, so row taps reach
            // onItemClick, while taps on nameView still come to onClick.
            nameView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onPhotoClicked(getAdapterPosition());
        }

        public void onItemClick(int position, View view) {
            listener.onPhotoClicked(position);
        }

        /**
         * Notifies the listener first, then gives long-press haptic feedback on the pressed view.
         */
        public boolean onItemLongClick(int position, View view) {
            listener.onPhotoLongClicked(position);
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }

    public interface SelfieActionListener {
        void onPhotoClicked(int position);

        void onPhotoLongClicked(int position);
    }
}
