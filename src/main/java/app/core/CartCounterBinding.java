/*
 * Wraps an inflated cart-counter view so callers get typed access to its root and its amount
 * TextView. bind expects the root itself to be a FrameLayout and finds the amount text view under
 * it by id. The second constructor lets a LinearLayout root with a MaterialButton fill the same
 * two fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class CartCounterBinding implements ViewBinding {
    public final View root;
    public final TextView textViewCartAmountCounter;

    public CartCounterBinding(FrameLayout rootView,
                              FrameLayout frameLayout,
                              AppCompatTextView textView) {
        this.root = rootView;
        this.textViewCartAmountCounter = textView;
    }

    public CartCounterBinding(LinearLayout linearLayout, MaterialButton materialButton, LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.textViewCartAmountCounter = materialButton;
    }

    /**
     * Throws ClassCastException if view is not a FrameLayout, and NullPointerException naming the
     * resource id if the amount view is absent.
     */
    public static CartCounterBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.textViewCartAmountCounter);
        if (appCompatTextView != null) {
            return new CartCounterBinding(frameLayout, frameLayout, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewCartAmountCounter)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
