/*
 * Holds a payment-failed screen's views under a LinearLayout root: an image, two buttons and two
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
 * View binding for the view payment failed views, built by its callers.
 */
public final class ViewPaymentFailedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView bagView;
    public final MaterialButton btnBackToCheckOut;
    public final MaterialButton btnTryAgain;
    public final AppCompatTextView tvFailureMessage;
    public final AppCompatTextView tvFailureTitle;

    /**
     * The two buttons share a type, as do the two texts, so a swapped pair still compiles and
     * binds the wrong way round; no argument is checked for null.
     */
    public ViewPaymentFailedBinding(LinearLayout rootView, ImageView bagView, MaterialButton btnBackToCheckOut, MaterialButton btnTryAgain, AppCompatTextView tvFailureMessage, AppCompatTextView tvFailureTitle) {
        this.rootView = rootView;
        this.bagView = bagView;
        this.btnBackToCheckOut = btnBackToCheckOut;
        this.btnTryAgain = btnTryAgain;
        this.tvFailureMessage = tvFailureMessage;
        this.tvFailureTitle = tvFailureTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
