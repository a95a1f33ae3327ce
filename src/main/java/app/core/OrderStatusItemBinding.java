package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for one order status row: an icon, a label and a nested product item binding.
 */
public final class OrderStatusItemBinding implements LayoutBinding {
    public final AppCompatImageView imageView;
    public final ProductItemBinding productItem;
    public final AppCompatTextView textView;

    /**
     * Only the three children are stored. The LinearLayout argument is not kept.
     */
    public OrderStatusItemBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ProductItemBinding productItemBinding, AppCompatTextView appCompatTextView) {
        this.imageView = appCompatImageView;
        this.productItem = productItemBinding;
        this.textView = appCompatTextView;
    }
}
