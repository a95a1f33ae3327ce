package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the lazy views, built by its callers.
 */
public final class LazyBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LazyBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
