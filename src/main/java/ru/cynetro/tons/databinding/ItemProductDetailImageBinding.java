/*
 * Binds the product detail image layout to its single ImageView child. The lone inflate overload
 * inflates the layout and delegates to bind. bind checks the root and the child and casts the root
 * to FrameLayout.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_product_detail_image.xml.
 */
public final class ItemProductDetailImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivProduct;

    public ItemProductDetailImageBinding(FrameLayout rootView, ImageView ivProduct) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate variant here; it never lets the inflater attach and adds the root with
     * addView only on request.
     */
    public static ItemProductDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductDetailImageBinding bind(View rootView) {
        // A null root fails with the message rootView instead of failing inside the lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Plain findViewById also matches the root itself, not just its descendants, if the root
        // carries this id.
        ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivProduct));
        }
        return new ItemProductDetailImageBinding((FrameLayout) rootView, ivProduct);
    }
}
