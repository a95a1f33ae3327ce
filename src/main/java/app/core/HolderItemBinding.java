package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the holder item views, built by its callers.
 */
public final class HolderItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public HolderItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
