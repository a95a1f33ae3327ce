package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;
import ru.cynetro.tons.ui.productdetail.AmountTextView;

/**
 * View binding for view_add_to_cart.xml.
 */
public final class ViewAddToCartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonAddToCart;
    public final RelativeLayout counterItemLayout;
    public final AppCompatImageButton imageButtonDec;
    public final AppCompatImageButton imageButtonInc;
    public final LinearLayout rootLayout;
    public final AmountTextView textViewAmount;
    public final ProgressBar viewProgress;

    public ViewAddToCartBinding(LinearLayout rootView, MaterialButton buttonAddToCart, RelativeLayout counterItemLayout, AppCompatImageButton imageButtonDec, AppCompatImageButton imageButtonInc, LinearLayout rootLayout, AmountTextView textViewAmount, ProgressBar viewProgress) {
        this.rootView = rootView;
        this.buttonAddToCart = buttonAddToCart;
        this.counterItemLayout = counterItemLayout;
        this.imageButtonDec = imageButtonDec;
        this.imageButtonInc = imageButtonInc;
        this.rootLayout = rootLayout;
        this.textViewAmount = textViewAmount;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAddToCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAddToCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_add_to_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAddToCartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonAddToCart;
            MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToCart == null) {
                break missingId;
            }
            id = R.id.counterItemLayout;
            RelativeLayout counterItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (counterItemLayout == null) {
                break missingId;
            }
            id = R.id.imageButtonDec;
            AppCompatImageButton imageButtonDec = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonDec == null) {
                break missingId;
            }
            id = R.id.imageButtonInc;
            AppCompatImageButton imageButtonInc = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonInc == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.textViewAmount;
            AmountTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            return new ViewAddToCartBinding((LinearLayout) rootView, buttonAddToCart, counterItemLayout, imageButtonDec, imageButtonInc, rootLayout, textViewAmount, viewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
