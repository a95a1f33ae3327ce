/*
 * Gives typed access to the eight child views of the cart product row layout. inflate inflates the
 * layout and delegates to bind. bind resolves ids in a fixed order and throws at the first one not
 * found, naming it. A binding returned by bind has no null fields, and its root is a FrameLayout.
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

/**
 * View binding for item_product_cart.xml.
 */
public final class ItemProductCartBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind requires a FrameLayout here.
     */
    public final FrameLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView textViewName;
    public final TextView textViewUnitValue;
    public final TextView textViewNote;
    public final TextView tvPrice;
    public final TextView tvDiscountPrice;
    public final TextView textViewDiscount;
    public final TextView textViewAmount;

    /**
     * Assigns the views without validation; instances from bind already had every lookup confirmed
     * non-null.
     */
    public ItemProductCartBinding(FrameLayout rootView, ImageView imageViewIcon, TextView textViewName, TextView textViewUnitValue, TextView textViewNote, TextView tvPrice, TextView tvDiscountPrice, TextView textViewDiscount, TextView textViewAmount) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.textViewUnitValue = textViewUnitValue;
        this.textViewNote = textViewNote;
        this.tvPrice = tvPrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.textViewDiscount = textViewDiscount;
        this.textViewAmount = textViewAmount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment.
     */
    public static ItemProductCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView does, and only when attachToParent is true
     * with a non-null parent.
     */
    public static ItemProductCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductCartBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so on break it holds the first missing id. For
        // example, if tvPrice is absent, the earlier five succeeded and id is R.id.tvPrice.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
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

            id = R.id.textViewNote;
            TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
            if (textViewNote == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }

            // Reached only when all eight views exist; the root cast throws ClassCastException for
            // a non-FrameLayout root.
            return new ItemProductCartBinding((FrameLayout) rootView, imageViewIcon, textViewName, textViewUnitValue, textViewNote, tvPrice, tvDiscountPrice, textViewDiscount, textViewAmount);
        }
        // Turns the remembered id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
