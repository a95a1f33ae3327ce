/*
 * Groups references to a payment retry view under a LinearLayout root: two cards, a payment label
 * and a radio group of payment options.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the view payment retry views, built by its callers.
 */
public final class ViewPaymentRetryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView cvPaymentOptions;
    public final MaterialCardView cvRefundSettings;
    public final TextView paymentLabel;
    /**
     * A RadioGroup keeps at most one of its radio buttons checked, so a selection read from it is
     * a single choice.
     */
    public final RadioGroup radioGroupPaymentOptions;

    /**
     * Assigns the references as given; nothing checks them for null or confirms that they come
     * from rootView's tree.
     */
    public ViewPaymentRetryBinding(LinearLayout rootView, MaterialCardView cvPaymentOptions, MaterialCardView cvRefundSettings, TextView paymentLabel, RadioGroup radioGroupPaymentOptions) {
        this.rootView = rootView;
        this.cvPaymentOptions = cvPaymentOptions;
        this.cvRefundSettings = cvRefundSettings;
        this.paymentLabel = paymentLabel;
        this.radioGroupPaymentOptions = radioGroupPaymentOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
