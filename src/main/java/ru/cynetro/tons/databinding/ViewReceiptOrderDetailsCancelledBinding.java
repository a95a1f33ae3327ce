/*
 * Holds the cancelled-order details block in final fields, all handed in by the caller: a
 * RelativeLayout root, one LinearLayout and twelve text views. The text views form six title and
 * value pairs: order placed, placed by, accepted, cancelled, order ID and payment method. Nothing
 * here sets text; callers write into these views directly.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view receipt order details cancelled views, built by its callers.
 */
public final class ViewReceiptOrderDetailsCancelledBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * A nested LinearLayout kept apart from the root. The layout decides which of the text views
     * it contains, not this class.
     */
    public final LinearLayout linearLayoutLeft;
    public final AppCompatTextView textViewOrderAcceptedCancelled;
    public final AppCompatTextView textViewOrderAcceptedTitleCancelled;
    /**
     * This title is spelled Canceled, while its value view textViewOrderCancelled is spelled
     * Cancelled. References must use each spelling exactly as declared.
     */
    public final AppCompatTextView textViewOrderCanceledTitle;
    public final AppCompatTextView textViewOrderCancelled;
    public final AppCompatTextView textViewOrderIDCancelled;
    public final AppCompatTextView textViewOrderIDTitleCancelled;
    public final AppCompatTextView textViewOrderPlacedByCancelled;
    public final AppCompatTextView textViewOrderPlacedByTitleCancelled;
    public final AppCompatTextView textViewOrderPlacedCancelled;
    public final AppCompatTextView textViewOrderPlacedTitleCancelled;
    public final AppCompatTextView textViewPaymentMethodCancelled;
    public final AppCompatTextView textViewPaymentMethodTitleCancelled;

    /**
     * Takes fourteen arguments, twelve of the same type, and stores them by position without
     * checks. Keep the call's order identical to this list, or fields will point at the wrong text
     * view.
     */
    public ViewReceiptOrderDetailsCancelledBinding(RelativeLayout rootView, LinearLayout linearLayoutLeft, AppCompatTextView textViewOrderAcceptedCancelled, AppCompatTextView textViewOrderAcceptedTitleCancelled, AppCompatTextView textViewOrderCanceledTitle, AppCompatTextView textViewOrderCancelled, AppCompatTextView textViewOrderIDCancelled, AppCompatTextView textViewOrderIDTitleCancelled, AppCompatTextView textViewOrderPlacedByCancelled, AppCompatTextView textViewOrderPlacedByTitleCancelled, AppCompatTextView textViewOrderPlacedCancelled, AppCompatTextView textViewOrderPlacedTitleCancelled, AppCompatTextView textViewPaymentMethodCancelled, AppCompatTextView textViewPaymentMethodTitleCancelled) {
        this.rootView = rootView;
        this.linearLayoutLeft = linearLayoutLeft;
        this.textViewOrderAcceptedCancelled = textViewOrderAcceptedCancelled;
        this.textViewOrderAcceptedTitleCancelled = textViewOrderAcceptedTitleCancelled;
        this.textViewOrderCanceledTitle = textViewOrderCanceledTitle;
        this.textViewOrderCancelled = textViewOrderCancelled;
        this.textViewOrderIDCancelled = textViewOrderIDCancelled;
        this.textViewOrderIDTitleCancelled = textViewOrderIDTitleCancelled;
        this.textViewOrderPlacedByCancelled = textViewOrderPlacedByCancelled;
        this.textViewOrderPlacedByTitleCancelled = textViewOrderPlacedByTitleCancelled;
        this.textViewOrderPlacedCancelled = textViewOrderPlacedCancelled;
        this.textViewOrderPlacedTitleCancelled = textViewOrderPlacedTitleCancelled;
        this.textViewPaymentMethodCancelled = textViewPaymentMethodCancelled;
        this.textViewPaymentMethodTitleCancelled = textViewPaymentMethodTitleCancelled;
    }

    /**
     * Narrows getRoot's return type to RelativeLayout; it returns the same object held in
     * rootView.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
