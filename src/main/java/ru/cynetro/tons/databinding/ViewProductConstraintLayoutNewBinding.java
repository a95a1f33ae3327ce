/*
 * Turns the product card layout into a typed holder of ten child views: three images, five texts,
 * a plain View frame and the app's AddProductToCartView. inflate builds the tree, and bind
 * resolves each child by id in a fixed order, stopping at the first absent one. A returned binding
 * therefore has every field non-null, while a layout missing any of the ten makes bind throw.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.base.products.AddProductToCartView;

/**
 * View binding for view_product_constraint_layout_new.xml.
 */
public final class ViewProductConstraintLayoutNewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView btnFavorite;
    public final ImageView imageViewProductPreview;
    public final ImageView ivYouMissed;
    /**
     * productViewFrame is typed as plain View, so only View methods are available on it without a
     * cast.
     */
    public final View productViewFrame;
    public final TextView textViewName;
    public final TextView textViewUnitValue;
    public final TextView tvBadge;
    public final TextView tvDiscountPrice;
    public final TextView tvOriginalPrice;
    /**
     * findChildViewById is generic, so the cast happens at assignment; a view of another class
     * found under this id throws ClassCastException instead of being reported as missing.
     */
    public final AddProductToCartView viewAddToCart;

    public ViewProductConstraintLayoutNewBinding(FrameLayout rootView, ImageView btnFavorite, ImageView imageViewProductPreview, ImageView ivYouMissed, View productViewFrame, TextView textViewName, TextView textViewUnitValue, TextView tvBadge, TextView tvDiscountPrice, TextView tvOriginalPrice, AddProductToCartView viewAddToCart) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.imageViewProductPreview = imageViewProductPreview;
        this.ivYouMissed = ivYouMissed;
        this.productViewFrame = productViewFrame;
        this.textViewName = textViewName;
        this.textViewUnitValue = textViewUnitValue;
        this.tvBadge = tvBadge;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.viewAddToCart = viewAddToCart;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewProductConstraintLayoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater build layout params for the parent's type
     * while leaving the add to this method.
     */
    public static ViewProductConstraintLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_product_constraint_layout_new, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children by id beneath rootView; for a layout missing R.id.tvBadge, the first six
     * lookups succeed, the seventh fails, and the thrown message names tvBadge.
     */
    public static ViewProductConstraintLayoutNewBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this block to the single error path; id is reassigned
        // before each lookup, so it always holds the id that failed.
        missingId: {
            id = R.id.btnFavorite;
            ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }
            id = R.id.imageViewProductPreview;
            ImageView imageViewProductPreview = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductPreview == null) {
                break missingId;
            }
            id = R.id.ivYouMissed;
            ImageView ivYouMissed = ViewBindings.findChildViewById(rootView, id);
            if (ivYouMissed == null) {
                break missingId;
            }
            id = R.id.productViewFrame;
            View productViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (productViewFrame == null) {
                break missingId;
            }
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            id = R.id.textViewUnitValue;
            TextView textViewUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnitValue == null) {
                break missingId;
            }
            id = R.id.tvBadge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }
            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }
            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.viewAddToCart;
            AddProductToCartView viewAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (viewAddToCart == null) {
                break missingId;
            }
            // Arguments must follow the constructor's order; several share a type, such as the
            // five TextViews, so a swapped pair still compiles.
            return new ViewProductConstraintLayoutNewBinding((FrameLayout) rootView, btnFavorite, imageViewProductPreview, ivYouMissed, productViewFrame, textViewName, textViewUnitValue, tvBadge, tvDiscountPrice, tvOriginalPrice, viewAddToCart);
        }
        // getResourceName maps the id back to its package:type/name string and itself throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
