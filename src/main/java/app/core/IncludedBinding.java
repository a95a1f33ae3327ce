package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included views, built by its callers.
 */
public final class IncludedBinding implements ViewBinding {
    public final FrameLayout rootView;

    public IncludedBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
