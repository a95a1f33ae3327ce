package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the loading view views, built by its callers.
 */
public final class LoadingViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LoadingViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
