/*
 * Wraps item_cart_review_product. Unlike the other bindings here, its constructor finds the
 * children itself: a nested replacement product binding, a small replacement option view and an
 * arrow ImageView. bind only null-checks and casts the root before handing it to that constructor.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewReplacementOptionSmall;

/**
 * View binding for item_cart_review_product.xml.
 */
public final class ItemCartReviewProductBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LayoutReplacementProductBinding layoutReplacementProduct;
    public final ViewReplacementOptionSmall viewReplacementOption;
    public final ImageView arrowIcon;

    /**
     * Takes only the root and runs the three findViewById searches here, so every construction
     * repeats those lookups; no missing-id exception is built in this class.
     */
    public ItemCartReviewProductBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The found layoutReplacementProduct view is passed to
        // LayoutReplacementProductBinding.bind, and the field stores that nested binding rather
        // than the raw view.
        this.layoutReplacementProduct = LayoutReplacementProductBinding.bind(rootView.findViewById(R.id.layoutReplacementProduct));
        // findViewById's generic return type lets the result be assigned straight to the declared
        // field types without casts.
        this.viewReplacementOption = rootView.findViewById(R.id.viewReplacementOption);
        this.arrowIcon = rootView.findViewById(R.id.arrowIcon);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCartReviewProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCartReviewProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cart_review_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCartReviewProductBinding bind(View rootView) {
        // A null root throws with message "rootView" before the constructor can dereference it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCartReviewProductBinding((FrameLayout) rootView);
    }
}
