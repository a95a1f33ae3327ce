/*
 * Wraps a LinearLayout root and looks up its discount and total text views in the constructor
 * itself.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for cart_review_summary.xml.
 */
public final class CartReviewSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView discountView;
    public final TextView totalView;

    public CartReviewSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id it cannot find. So, unlike bind in
        // CartHeaderBinding, a missing view here leaves its field null instead of throwing.
        this.discountView = rootView.findViewById(R.id.discountView);
        this.totalView = rootView.findViewById(R.id.totalView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartReviewSummaryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CartReviewSummaryBinding((LinearLayout) rootView);
    }
}
