/*
 * Groups the views of an order-status item: a LinearLayout root, an image, a text view and a
 * nested ProductItemBinding. Only the children are public fields; the root is reached through
 * getRoot.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class OrderStatusItemBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView imageView;
    /**
     * This field is a nested binding rather than a view, so that item's own children are reached
     * through it.
     */
    public final ProductItemBinding productItem;
    public final AppCompatTextView textView;

    /**
     * The root and the three children are stored.
     */
    public OrderStatusItemBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ProductItemBinding productItemBinding, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.imageView = appCompatImageView;
        this.productItem = productItemBinding;
        this.textView = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
