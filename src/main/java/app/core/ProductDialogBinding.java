package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the product dialog views, built by its callers.
 */
public final class ProductDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProductDialogBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
