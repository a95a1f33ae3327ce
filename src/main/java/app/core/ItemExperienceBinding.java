package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item experience views, built by its callers.
 */
public final class ItemExperienceBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemExperienceBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
