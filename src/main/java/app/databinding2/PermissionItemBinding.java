/*
 * Binds a concrete permission layout to FragmentPermissionBinding by mapping its three identified
 * views plus the root once at construction, and tracks a single dirty flag. With no bound
 * variables, executeBindings only marks the binding clean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.thirdeye.intruderdetector.selfie.R;

public class PermissionItemBinding extends FragmentPermissionBinding {

    public static final SparseIntArray sViewIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the three ids below take slots 1 to 3 and mapBindings is asked
        // for 4 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatTextView2, 1);
        sViewIds.put(R.id.permission_details, 2);
        sViewIds.put(R.id.bPermission, 3);
    }


    public PermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // Views are mapped once and handed on to the super constructor
    private PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2 rather than in id order, to match the parent constructor's
        // parameter order; a cast fails if a view type in the layout changes.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
