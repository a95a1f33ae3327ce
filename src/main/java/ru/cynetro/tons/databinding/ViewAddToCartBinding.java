/*
 * Groups references to an add-to-cart control under a LinearLayout root: a button, a counter row
 * with increment and decrement buttons, an amount text of the app's AmountTextView type, a
 * progress bar and an inner layout.
 */
package ru.cynetro.tons.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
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
    /**
     * rootLayout is a separate field from rootView; the constructor does not require them to be
     * the same view or different ones.
     */
    public final LinearLayout rootLayout;
    public final AmountTextView textViewAmount;
    public final ProgressBar viewProgress;

    /**
     * Only assigns the given references, with no lookup or null check.
     */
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
}
