package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for cart_icon.xml.
 */
public final class CartIconBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewCartAmountCounter;

    public CartIconBinding(FrameLayout rootView, TextView textViewCartAmountCounter) {
        this.rootView = rootView;
        this.textViewCartAmountCounter = textViewCartAmountCounter;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CartIconBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textViewCartAmountCounter = ViewBindings.findChildViewById(rootView, R.id.textViewCartAmountCounter);
        if (textViewCartAmountCounter == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.textViewCartAmountCounter)));
        }
        return new CartIconBinding((FrameLayout) rootView, textViewCartAmountCounter);
    }
}
