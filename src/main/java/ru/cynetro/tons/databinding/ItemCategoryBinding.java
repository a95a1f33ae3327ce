package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item category views, built by its callers.
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
