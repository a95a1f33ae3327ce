package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the product item views, built by its callers.
 */
public final class ProductItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProductItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
