/*
 * Groups references to an expandable product detail view with four sections (details, directions,
 * ingredients and nutrition facts) under a FrameLayout root. Each section has a cl-prefixed
 * layout, an iv-prefixed arrow image, an ll-prefixed layout and a tv-prefixed text, with an outer
 * llRootLayout and a tvIncorrectInfo text beside them. The class only holds these references; it
 * finds, checks and changes nothing.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_product_detail_expandable.xml, built by ProductDetailExpandableInflater.
 */
public final class ViewProductDetailExpandableBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout clProductDetailsView;
    public final LinearLayout clProductDirectionsView;
    public final LinearLayout clProductIngredientsView;
    public final LinearLayout clProductNutritionFactsView;
    public final AppCompatImageView ivProductDetailsArrow;
    public final AppCompatImageView ivProductDirectionsArrow;
    public final AppCompatImageView ivProductIngredientsArrow;
    public final AppCompatImageView ivProductNutritionFactsArrow;
    public final LinearLayout llProductDetails;
    public final LinearLayout llProductDirections;
    public final LinearLayout llProductIngredients;
    public final LinearLayout llProductNutritionFacts;
    public final LinearLayout llRootLayout;
    /**
     * tvIncorrectInfo is an AppCompatTextView while the four section texts are plain TextViews, so
     * only it exposes the AppCompat text API without a cast.
     */
    public final AppCompatTextView tvIncorrectInfo;
    /**
     * The nutrition text is named tvNutritionFacts, breaking the tvProduct naming of its three
     * sibling texts, which matters when pairing fields by name.
     */
    public final TextView tvNutritionFacts;
    public final TextView tvProductDetails;
    public final TextView tvProductDirections;
    public final TextView tvProductIngredients;

    /**
     * Arguments follow field order; groups of the same type, such as the nine LinearLayouts and
     * the four arrow images, mean a swapped pair still compiles and puts one section's view into
     * another section's field.
     */
    public ViewProductDetailExpandableBinding(FrameLayout rootView, LinearLayout clProductDetailsView, LinearLayout clProductDirectionsView, LinearLayout clProductIngredientsView, LinearLayout clProductNutritionFactsView, AppCompatImageView ivProductDetailsArrow, AppCompatImageView ivProductDirectionsArrow, AppCompatImageView ivProductIngredientsArrow, AppCompatImageView ivProductNutritionFactsArrow, LinearLayout llProductDetails, LinearLayout llProductDirections, LinearLayout llProductIngredients, LinearLayout llProductNutritionFacts, LinearLayout llRootLayout, AppCompatTextView tvIncorrectInfo, TextView tvNutritionFacts, TextView tvProductDetails, TextView tvProductDirections, TextView tvProductIngredients) {
        this.rootView = rootView;
        this.clProductDetailsView = clProductDetailsView;
        this.clProductDirectionsView = clProductDirectionsView;
        this.clProductIngredientsView = clProductIngredientsView;
        this.clProductNutritionFactsView = clProductNutritionFactsView;
        this.ivProductDetailsArrow = ivProductDetailsArrow;
        this.ivProductDirectionsArrow = ivProductDirectionsArrow;
        this.ivProductIngredientsArrow = ivProductIngredientsArrow;
        this.ivProductNutritionFactsArrow = ivProductNutritionFactsArrow;
        this.llProductDetails = llProductDetails;
        this.llProductDirections = llProductDirections;
        this.llProductIngredients = llProductIngredients;
        this.llProductNutritionFacts = llProductNutritionFacts;
        this.llRootLayout = llRootLayout;
        this.tvIncorrectInfo = tvIncorrectInfo;
        this.tvNutritionFacts = tvNutritionFacts;
        this.tvProductDetails = tvProductDetails;
        this.tvProductDirections = tvProductDirections;
        this.tvProductIngredients = tvProductIngredients;
    }

    /**
     * Returns the FrameLayout passed in, not llRootLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
