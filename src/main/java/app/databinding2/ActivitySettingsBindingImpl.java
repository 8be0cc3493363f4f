/*
 * Concrete settings binding that also drives the included toolbar binding. Slots come from an
 * include table and an id table. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to the toolbar, so the toolbar is marked dirty, checked and rebound together with this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.thirdeye.intruderdetector.selfie.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the view in slot 0 includes custom_toolbar, whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slots 2 to 8, in order: vPicDelay, vPicNo, vBehaviour, vAttempts, vNotification, vSave,
        // nativeTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPicDelay, 2);
        sViewsWithIds.put(R.id.vPicNo, 3);
        sViewsWithIds.put(R.id.vBehaviour, 4);
        sViewsWithIds.put(R.id.vAttempts, 5);
        sViewsWithIds.put(R.id.vNotification, 6);
        sViewsWithIds.put(R.id.vSave, 7);
        sViewsWithIds.put(R.id.nativeTop, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example
        // settingAttempts comes from slot 5 (vAttempts) and settingPicDelay from slot 2
        // (vPicDelay); the leading 1 is the local field count.
        super(bindingComponent, root, 1
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[8]
            , (CustomToolbarBinding) bindings[1]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[5]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[4]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[6]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[2]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[3]
            , (com.example.thirdeyeintruderselfie.view.SettingView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 here; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the toolbar binding counts as pending here even when this binding's own
        // flag is clear.
        if (customToolbar.hasPendingBindings()) {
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
        // Rebinds the included toolbar after clearing this binding's flag.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
