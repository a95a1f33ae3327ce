/*
 * Wraps the cart icon layout, a FrameLayout holding an amount counter text view, as a
 * CartCounterBinding. bind finds the counter below the root, and the constructor hands both views
 * to the parent class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for cart_icon.xml: the cart counter's binding ({@link CartCounterBinding}) under the
 * name the screens with a cart icon use.
 */
public final class CartIconBinding extends CartCounterBinding {
    public final FrameLayout rootView;

    public CartIconBinding(FrameLayout rootView, TextView textViewCartAmountCounter) {
        // The root is passed for both of the first two parent parameters. The counter must be an
        // AppCompatTextView, or this cast throws ClassCastException.
        super(rootView, rootView, (AppCompatTextView) textViewCartAmountCounter);
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CartIconBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // findChildViewById searches below the root, not the root itself. A missing counter ends
        // in a NullPointerException that names its resource.
        TextView textViewCartAmountCounter = ViewBindings.findChildViewById(rootView, R.id.textViewCartAmountCounter);
        if (textViewCartAmountCounter == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.textViewCartAmountCounter)));
        }
        return new CartIconBinding((FrameLayout) rootView, textViewCartAmountCounter);
    }
}
