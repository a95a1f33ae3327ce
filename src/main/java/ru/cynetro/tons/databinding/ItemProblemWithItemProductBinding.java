/*
 * Gives typed access to the fourteen child views of the problem-with-item product row. Among them
 * are a ViewProblemsPicker and two ImageView, TextView and container groups. bind differs from the
 * labeled-block pattern: it performs every lookup first, then checks all results in one condition.
 * As a result, a failure reports the layout but not the missing id. Callers create instances
 * through inflate or bind, or by calling the public constructor directly, which checks nothing.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewProblemsPicker;

/**
 * View binding for item_problem_with_item_product.xml.
 */
public final class ItemProblemWithItemProductBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout; bind casts to it and getRoot returns it.
     */
    public final FrameLayout rootView;
    public final ImageView imageViewAddProblem;
    /**
     * Custom picker view. The generic lookup casts the found view to this type, so an element of
     * another class throws ClassCastException rather than yielding null.
     */
    public final ViewProblemsPicker viewProblemPicker;
    public final ImageView imageViewIconReplacement;
    public final TextView productTitle;
    public final TextView productPrice;
    public final TextView productPerItemPrice;
    public final TextView textViewReplaceWith;
    public final LinearLayout layoutProduct;
    public final ImageView imageViewIconProduct;
    public final TextView textViewNameProduct;
    public final TextView textViewAmountProduct;
    public final TextView textViewPricePerProduct;
    public final Button buttonExpand;
    public final TextView textViewIssues;

    /**
     * Copies each argument to its same-named field in order; nulls are accepted, so field
     * non-nullness holds only for instances made by bind.
     */
    public ItemProblemWithItemProductBinding(FrameLayout rootView,
            ImageView imageViewAddProblem,
            ViewProblemsPicker viewProblemPicker,
            ImageView imageViewIconReplacement,
            TextView productTitle,
            TextView productPrice,
            TextView productPerItemPrice,
            TextView textViewReplaceWith,
            LinearLayout layoutProduct,
            ImageView imageViewIconProduct,
            TextView textViewNameProduct,
            TextView textViewAmountProduct,
            TextView textViewPricePerProduct,
            Button buttonExpand,
            TextView textViewIssues) {
        this.rootView = rootView;
        this.imageViewAddProblem = imageViewAddProblem;
        this.viewProblemPicker = viewProblemPicker;
        this.imageViewIconReplacement = imageViewIconReplacement;
        this.productTitle = productTitle;
        this.productPrice = productPrice;
        this.productPerItemPrice = productPerItemPrice;
        this.textViewReplaceWith = textViewReplaceWith;
        this.layoutProduct = layoutProduct;
        this.imageViewIconProduct = imageViewIconProduct;
        this.textViewNameProduct = textViewNameProduct;
        this.textViewAmountProduct = textViewAmountProduct;
        this.textViewPricePerProduct = textViewPricePerProduct;
        this.buttonExpand = buttonExpand;
        this.textViewIssues = textViewIssues;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static ItemProblemWithItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach; the root is added with addView only when attachToParent is
     * true, which then requires a non-null parent.
     */
    public static ItemProblemWithItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_problem_with_item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProblemWithItemProductBinding bind(View rootView) {
        // Explicit guard, so a null root fails with the message rootView before any lookup is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // All fourteen lookups run unconditionally, even if an early one returns null, so the cost
        // does not depend on which view is missing.
        ImageView imageViewAddProblem = ViewBindings.findChildViewById(rootView, R.id.imageViewAddProblem);
        ViewProblemsPicker viewProblemPicker = ViewBindings.findChildViewById(rootView, R.id.viewProblemPicker);
        ImageView imageViewIconReplacement = ViewBindings.findChildViewById(rootView, R.id.imageViewIconReplacement);
        TextView productTitle = ViewBindings.findChildViewById(rootView, R.id.productTitle);
        TextView productPrice = ViewBindings.findChildViewById(rootView, R.id.productPrice);
        TextView productPerItemPrice = ViewBindings.findChildViewById(rootView, R.id.productPerItemPrice);
        TextView textViewReplaceWith = ViewBindings.findChildViewById(rootView, R.id.textViewReplaceWith);
        LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, R.id.layoutProduct);
        ImageView imageViewIconProduct = ViewBindings.findChildViewById(rootView, R.id.imageViewIconProduct);
        TextView textViewNameProduct = ViewBindings.findChildViewById(rootView, R.id.textViewNameProduct);
        TextView textViewAmountProduct = ViewBindings.findChildViewById(rootView, R.id.textViewAmountProduct);
        TextView textViewPricePerProduct = ViewBindings.findChildViewById(rootView, R.id.textViewPricePerProduct);
        Button buttonExpand = ViewBindings.findChildViewById(rootView, R.id.buttonExpand);
        TextView textViewIssues = ViewBindings.findChildViewById(rootView, R.id.textViewIssues);
        // A single combined check. If any one of the fourteen is null, the exception carries the
        // layout name only, so finding the absent view means inspecting the layout.
        if (imageViewAddProblem == null || viewProblemPicker == null || imageViewIconReplacement == null || productTitle == null || productPrice == null || productPerItemPrice == null || textViewReplaceWith == null || layoutProduct == null || imageViewIconProduct == null || textViewNameProduct == null || textViewAmountProduct == null || textViewPricePerProduct == null || buttonExpand == null || textViewIssues == null) {
            throw new NullPointerException("Missing required view in item_problem_with_item_product");
        }
        // The FrameLayout cast runs last, after every child check has passed; a non-FrameLayout
        // root therefore throws ClassCastException here.
        return new ItemProblemWithItemProductBinding((FrameLayout) rootView, imageViewAddProblem, viewProblemPicker, imageViewIconReplacement, productTitle, productPrice, productPerItemPrice, textViewReplaceWith, layoutProduct, imageViewIconProduct, textViewNameProduct, textViewAmountProduct, textViewPricePerProduct, buttonExpand, textViewIssues);
    }
}
