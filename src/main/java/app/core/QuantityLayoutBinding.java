package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the quantity layout views, built by its callers.
 */
public final class QuantityLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public QuantityLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
