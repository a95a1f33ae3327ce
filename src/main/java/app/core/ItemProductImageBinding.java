package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item product image views, built by its callers.
 */
public final class ItemProductImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivProduct;

    public ItemProductImageBinding(FrameLayout rootView, ImageView ivProduct) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
