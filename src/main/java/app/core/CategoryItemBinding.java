package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the category item views, built by its callers.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CategoryItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
