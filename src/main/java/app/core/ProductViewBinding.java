/*
 * Wraps a product row's views: bind looks up each child by id under the FrameLayout root and
 * stores it in a final field, and getRoot returns that root.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for product_view.xml: a product's picture, name, unit price, amount and total.
 */
public final class ProductViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView name;
    public final TextView price;
    public final TextView textViewAmount;
    public final TextView totalPrice;

    public ProductViewBinding(FrameLayout rootView, ImageView imageViewIcon, TextView name, TextView price,
                              TextView textViewAmount, TextView totalPrice) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.name = name;
        this.price = price;
        this.textViewAmount = textViewAmount;
        this.totalPrice = totalPrice;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null root throws NullPointerException, and a root that is not a FrameLayout fails the
     * cast; an id that is not found leaves its field null.
     */
    public static ProductViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Some field names differ from their ids: name reads textViewName, price reads
        // textViewPrice, and totalPrice reads total.
        return new ProductViewBinding((FrameLayout) rootView, rootView.findViewById(R.id.imageViewIcon),
                rootView.findViewById(R.id.textViewName), rootView.findViewById(R.id.textViewPrice),
                rootView.findViewById(R.id.textViewAmount), rootView.findViewById(R.id.total));
    }
}
