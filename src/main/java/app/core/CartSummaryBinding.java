/*
 * Wraps only the root of the cart summary layout and exposes no child views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for cart_summary.xml.
 */
public final class CartSummaryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CartSummaryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null rootView throws NullPointerException at once. A root that is not a FrameLayout throws
     * ClassCastException at the cast.
     */
    public static CartSummaryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CartSummaryBinding((FrameLayout) rootView);
    }
}
