/*
 * Groups references to an add-to-cart control under a FrameLayout root: two state layouts, an
 * out-of-stock text, plus, minus and trash images, a quantity text, a progress bar and an inner
 * frame.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view add product to cart views, built by its callers.
 */
public final class ViewAddProductToCartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout addToCartState;
    public final LinearLayout addedToCartState;
    public final ImageView minusImage;
    public final TextView outOfStockState;
    public final ProgressBar pbProgress;
    public final ImageView plusImage;
    public final TextView quantityText;
    public final FrameLayout rootAdd;
    public final ImageView trashImage;

    /**
     * The constructor only assigns; no view is looked up or checked, so a null argument stays null
     * in its field. rootAdd is a separate field from rootView, and nothing here ties the two
     * together or requires them to differ.
     */
    public ViewAddProductToCartBinding(FrameLayout rootView, LinearLayout addToCartState, LinearLayout addedToCartState, ImageView minusImage, TextView outOfStockState, ProgressBar pbProgress, ImageView plusImage, TextView quantityText, FrameLayout rootAdd, ImageView trashImage) {
        this.rootView = rootView;
        this.addToCartState = addToCartState;
        this.addedToCartState = addedToCartState;
        this.minusImage = minusImage;
        this.outOfStockState = outOfStockState;
        this.pbProgress = pbProgress;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
        this.rootAdd = rootAdd;
        this.trashImage = trashImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
