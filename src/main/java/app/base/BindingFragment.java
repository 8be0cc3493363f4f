/*
 * Base fragment that inflates a data-bound layout, keeps its root for view lookups and passes that
 * root to initViews.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BindingFragment<Databinding extends ViewDataBinding> extends Fragment {
    public Databinding binding;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        View root = inflater.inflate(layoutId, container, false);
        rootView = root;
        layoutId = getLayoutId();
        // The binding's root replaces the view from the plain inflate above, so rootView,
        // initViews and the returned view all refer to the bound hierarchy.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        root = binding.getRoot();
        rootView = root;
        initViews(root);
        return root;
    }

    /**
     * Searches only within rootView, so it works only after onCreateView has assigned it.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initViews(View root);
}
