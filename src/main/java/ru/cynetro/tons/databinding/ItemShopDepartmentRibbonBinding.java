package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item shop department ribbon views, built by its callers.
 */
public final class ItemShopDepartmentRibbonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewCategoryName;

    public ItemShopDepartmentRibbonBinding(FrameLayout rootView, TextView textViewCategoryName) {
        this.rootView = rootView;
        this.textViewCategoryName = textViewCategoryName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
