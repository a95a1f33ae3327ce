/*
 * Holds the root, the arrow image, the title text and a nested product binding in final fields;
 * getRoot returns the LinearLayout root.
 */
package ru.cynetro.tons.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.core.ProductViewBinding;

/**
 * View binding for view_replacement_option_detail.xml, built by app.core's ViewReplacementOptionDetailBinding
 * (ReplacementOptionDetailInflater.kt): the option's arrow icon, its title and the chosen product.
 */
public final class ViewReplacementOptionDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView arrow;
    /**
     * A whole binding rather than a view, so the product's own views are reached through its
     * fields.
     */
    public final ProductViewBinding layoutProduct;
    public final AppCompatTextView titleText;

    /**
     * Stores the four arguments as given; nothing is inflated or checked here.
     */
    public ViewReplacementOptionDetailBinding(LinearLayout rootView, AppCompatImageView arrow,
                                              ProductViewBinding layoutProduct, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.layoutProduct = layoutProduct;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
