/*
 * Base activity that inflates a data-bound layout in a fixed onCreate: subclasses supply the
 * layout id and view setup, and may hook in before the layout is set.
 */
package app.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<Binding extends ViewDataBinding> extends AppActivity {
    public Binding binding;

    /**
     * Final so the order holds: prepareLayout runs before setContentView, setupViews runs once
     * binding is assigned, and the closing setFullscreen(false) returns without touching the
     * window.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        setupViews();
        setFullscreen(false);
    }

    public void prepareLayout() {

    }

    public abstract int getLayoutResId();

    public void setFullscreen(boolean isFullscreen) {
        if (!isFullscreen) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public abstract void setupViews();
}
