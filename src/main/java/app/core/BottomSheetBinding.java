package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the bottom sheet views, built by its callers.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public BottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
