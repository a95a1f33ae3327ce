/*
 * Binds the product item layout, whose only child field is a ProductView. The inflate overloads
 * funnel into bind, which requires that child and a FrameLayout root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.base.products.ProductView;

/**
 * View binding for item_product.xml.
 */
public final class ItemProductBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The lookup in bind casts the found view to ProductView, so an element of another type throws
     * ClassCastException.
     */
    public final ProductView productView;

    public ItemProductBinding(FrameLayout rootView, ProductView productView) {
        this.rootView = rootView;
        this.productView = productView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand with addView only when requested; a null parent with attachToParent true
     * throws there.
     */
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does a single lookup, so no labeled block is needed. A missing productView throws with its
     * resource name in the message; otherwise the root is cast to FrameLayout.
     */
    public static ItemProductBinding bind(View rootView) {
        int id = R.id.productView;
        ProductView productView = ViewBindings.findChildViewById(rootView, id);
        if (productView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemProductBinding((FrameLayout) rootView, productView);
    }
}
