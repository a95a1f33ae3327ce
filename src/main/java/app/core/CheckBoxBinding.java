package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the check box views, built by its callers.
 */
public final class CheckBoxBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View rgSort;

    public CheckBoxBinding(FrameLayout rootView, View rgSort) {
        this.rootView = rootView;
        this.rgSort = rgSort;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
