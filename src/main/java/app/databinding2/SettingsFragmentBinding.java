/*
 * Binds the settings screen layout, a scroll view with a footer that includes the custom_toolbar
 * layout, to NativeAdLayoutBinding. It maps eight views and one nested binding at construction. It
 * passes every invalidate, execute and pending check on to the toolbar binding, so the included
 * layout stays in step with this one. No variables are bound, so a rebind changes no view by
 * itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.thirdeye.intruderdetector.selfie.R;

public class SettingsFragmentBinding extends NativeAdLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains one include of custom_toolbar, whose binding goes into slot
        // 2. Together with the root and slots 3 to 8, this fills the 9 slots declared above.
        sIncludes.setIncludes(1, new String[] {"custom_toolbar"}, new int[] {2}, new int[] {R.layout.custom_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatCheckedTextView, 3);
        sViewIds.put(R.id.buttonsLy, 4);
        sViewIds.put(R.id.settingBtn_id, 5);
        sViewIds.put(R.id.intruderBtn_id, 6);
        sViewIds.put(R.id.unInstallBtn_id, 7);
        sViewIds.put(R.id.nativeBottom, 8);
    }


    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    // Views are mapped once and handed on to the super constructor
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested toolbar binding is taken from slot 2 like any view. The root ScrollView in
        // slot 0 is kept by this class, not by the parent.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (GenericNativeAdView) bindings[8]
                , (CustomToolbarBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatButton) bindings[7]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The footer holds the include, so the tag that marked it for mapping is cleared, as the
        // root's is.
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
