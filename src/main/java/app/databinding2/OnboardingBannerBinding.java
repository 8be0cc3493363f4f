/*
 * Binds a concrete onboarding banner layout to BannerBaseBinding: it finds the layout's views
 * once, casts them into the parent's fields and tracks whether a rebind is pending. The layout has
 * no bound variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanefen.ads.views.AdaptiveBannerView;
import com.thirdeye.intruderdetector.selfie.R;

public class OnboardingBannerBinding extends BannerBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so five
     * ids plus the root give the array size of 6 used below.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatTextView2, 1);
        sViewIds.put(R.id.fIcon, 2);
        sViewIds.put(R.id.appCompatTextView3, 3);
        sViewIds.put(R.id.bNext, 4);
        sViewIds.put(R.id.bannerLy, 5);
    }


    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll sets it to 1, executeBindings clears it to 0, and
     * hasPendingBindings reports true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // Views are mapped once and handed on to the super constructor
    private OnboardingBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AdaptiveBannerView) bindings[5]
                , (CardView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets data binding return the same object for that
        // view later.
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
