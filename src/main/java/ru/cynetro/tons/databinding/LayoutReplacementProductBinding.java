/*
 * Wraps the replacement product layout's LinearLayout root and looks up its icon, name, price,
 * amount and total views once, at construction.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for layout_replacement_product.xml.
 */
public final class LayoutReplacementProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView textViewName;
    public final TextView textViewPrice;
    public final TextView textViewAmount;
    public final TextView total;

    /**
     * Each lookup uses findViewById, which yields null for an absent id instead of throwing, so
     * any field other than rootView may be null and callers must check before use.
     */
    public LayoutReplacementProductBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imageViewIcon = rootView.findViewById(R.id.imageViewIcon);
        this.textViewName = rootView.findViewById(R.id.textViewName);
        this.textViewPrice = rootView.findViewById(R.id.textViewPrice);
        this.textViewAmount = rootView.findViewById(R.id.textViewAmount);
        this.total = rootView.findViewById(R.id.total);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the root is checked for null; a root that is not a LinearLayout throws
     * ClassCastException on the cast.
     */
    public static LayoutReplacementProductBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutReplacementProductBinding((LinearLayout) rootView);
    }
}
