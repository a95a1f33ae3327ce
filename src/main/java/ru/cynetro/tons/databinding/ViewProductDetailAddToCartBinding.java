/*
 * Groups references to a product detail add-to-cart control under a FrameLayout root: three state
 * views typed as plain View, plus, minus and trash images, a quantity text, a progress bar and a
 * divider.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view product detail add to cart views, built by its callers.
 */
public final class ViewProductDetailAddToCartBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The state views are plain View references, so setting visibility works directly, but
     * widget-specific calls need a cast.
     */
    public final View addToCartState;
    public final View addedToCartState;
    public final ImageView minusImage;
    public final View outOfStockState;
    public final ProgressBar pbProgress;
    public final ImageView plusImage;
    public final TextView quantityText;
    public final ImageView trashImage;
    public final View viewDivider;

    /**
     * Assigns as given, with no lookup or null check.
     */
    public ViewProductDetailAddToCartBinding(FrameLayout rootView, View addToCartState, View addedToCartState, ImageView minusImage, View outOfStockState, ProgressBar pbProgress, ImageView plusImage, TextView quantityText, ImageView trashImage, View viewDivider) {
        this.rootView = rootView;
        this.addToCartState = addToCartState;
        this.addedToCartState = addedToCartState;
        this.minusImage = minusImage;
        this.outOfStockState = outOfStockState;
        this.pbProgress = pbProgress;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
        this.trashImage = trashImage;
        this.viewDivider = viewDivider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
