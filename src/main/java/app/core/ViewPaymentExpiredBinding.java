/*
 * Holds a payment-expired screen's views under a LinearLayout root: an image, one button and two
 * text views. There is no bind method, and getRoot returns the root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the view payment expired views, built by its callers.
 */
public final class ViewPaymentExpiredBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView bagView;
    public final MaterialButton btnBackToCart;
    public final AppCompatTextView tvFailureMessage;
    public final AppCompatTextView tvFailureTitle;

    /**
     * Both text parameters are AppCompatTextView, so passing the message and the title swapped
     * still compiles; no argument is checked for null.
     */
    public ViewPaymentExpiredBinding(LinearLayout rootView, ImageView bagView, MaterialButton btnBackToCart, AppCompatTextView tvFailureMessage, AppCompatTextView tvFailureTitle) {
        this.rootView = rootView;
        this.bagView = bagView;
        this.btnBackToCart = btnBackToCart;
        this.tvFailureMessage = tvFailureMessage;
        this.tvFailureTitle = tvFailureTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
