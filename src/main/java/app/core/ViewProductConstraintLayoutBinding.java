/*
 * Keeps the views of a card-rooted product layout as public final fields, so callers reach each
 * child without another lookup. The only way to build one here is the constructor, which stores
 * each argument as given, and getRoot returns the stored card.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for view_product_constraint_layout.xml.
 */
public final class ViewProductConstraintLayoutBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView imageViewProductPreview;
    public final View pricesHolder;
    public final MaterialCardView card;
    public final TextView textViewAmount;
    public final TextView textViewDiscount;
    public final TextView textViewName;
    public final TextView textViewUnitValue;
    public final TextView tvBadge;
    public final TextView tvDiscountPrice;
    public final TextView tvOriginalPrice;

    /**
     * Takes the root first and then each child in field order. Nothing checks for null or that the
     * views share one tree, so the caller must pass views found under the same root.
     */
    public ViewProductConstraintLayoutBinding(MaterialCardView rootView, ImageView imageViewProductPreview, View pricesHolder, MaterialCardView card, TextView textViewAmount, TextView textViewDiscount, TextView textViewName, TextView textViewUnitValue, TextView tvBadge, TextView tvDiscountPrice, TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.imageViewProductPreview = imageViewProductPreview;
        this.pricesHolder = pricesHolder;
        this.card = card;
        this.textViewAmount = textViewAmount;
        this.textViewDiscount = textViewDiscount;
        this.textViewName = textViewName;
        this.textViewUnitValue = textViewUnitValue;
        this.tvBadge = tvBadge;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    /**
     * Narrows ViewBinding's return type to MaterialCardView, so callers get the card's methods
     * without a cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
