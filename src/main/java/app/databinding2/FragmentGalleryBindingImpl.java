/*
 * Concrete gallery binding that owns the included toolbar binding. The include table and id table
 * fill six slots, and the constructor casts them into the parent's fields. The dirty-flag methods
 * forward to the toolbar, so both are invalidated, checked and rebound together. No variables are
 * bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.thirdeye.intruderdetector.selfie.R;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root in slot 0 includes custom_toolbar, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slots 2 to 5: bannerAd, recyclerViewPhotos (photosRecycler), ivNoIntruder
        // (noIntruderImage) and rrrrr (contentLayout).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.recyclerViewPhotos, 3);
        sViewsWithIds.put(R.id.ivNoIntruder, 4);
        sViewsWithIds.put(R.id.rrrrr, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the order 2, 4, 3, 5, 1 to match the parent's parameters; the leading 1
        // is the local field count.
        super(bindingComponent, root, 1
            , (com.quanefen.ads.views.AdaptiveBannerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (CustomToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the toolbar binding too, so its rebind runs along with this one.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the gallery binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after clearing this binding's flag.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
