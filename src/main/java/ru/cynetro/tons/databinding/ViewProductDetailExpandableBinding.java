package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view product detail expandable views, built by its callers.
 */
public final class ViewProductDetailExpandableBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ViewProductDetailExpandableBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
