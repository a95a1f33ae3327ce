/*
 * Holds the twelve views of the delivered-order charges block, which the caller passes in already
 * found and which are kept in final fields. Besides the raw fields, three getters return only the
 * amount text views of the original charge, the refund and the total. Titles and KD views are read
 * from the fields.
 */
package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view receipt charges delivered views, built by its callers.
 */
public final class ViewReceiptChargesDeliveredBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Barrier barrierCharges;
    public final View dividerChargesTitleEnd;
    public final AppCompatTextView textViewOriginalChargeDelivered;
    public final AppCompatTextView textViewOriginalChargeKDDelivered;
    public final AppCompatTextView textViewOriginalChargeTitleDelivered;
    public final AppCompatTextView textViewRefundedDelivered;
    public final AppCompatTextView textViewRefundedKDDelivered;
    public final AppCompatTextView textViewRefundedTitleDelivered;
    public final AppCompatTextView textViewTotalChargedDelivered;
    public final AppCompatTextView textViewTotalChargedKD;
    public final AppCompatTextView textViewTotalChargedTitle;

    /**
     * Stores the arguments in declared order with no checks. Nine of them share the
     * AppCompatTextView type, so a swapped pair still compiles and wires the wrong view.
     */
    public ViewReceiptChargesDeliveredBinding(ConstraintLayout rootView, Barrier barrierCharges, View dividerChargesTitleEnd, AppCompatTextView textViewOriginalChargeDelivered, AppCompatTextView textViewOriginalChargeKDDelivered, AppCompatTextView textViewOriginalChargeTitleDelivered, AppCompatTextView textViewRefundedDelivered, AppCompatTextView textViewRefundedKDDelivered, AppCompatTextView textViewRefundedTitleDelivered, AppCompatTextView textViewTotalChargedDelivered, AppCompatTextView textViewTotalChargedKD, AppCompatTextView textViewTotalChargedTitle) {
        this.rootView = rootView;
        this.barrierCharges = barrierCharges;
        this.dividerChargesTitleEnd = dividerChargesTitleEnd;
        this.textViewOriginalChargeDelivered = textViewOriginalChargeDelivered;
        this.textViewOriginalChargeKDDelivered = textViewOriginalChargeKDDelivered;
        this.textViewOriginalChargeTitleDelivered = textViewOriginalChargeTitleDelivered;
        this.textViewRefundedDelivered = textViewRefundedDelivered;
        this.textViewRefundedKDDelivered = textViewRefundedKDDelivered;
        this.textViewRefundedTitleDelivered = textViewRefundedTitleDelivered;
        this.textViewTotalChargedDelivered = textViewTotalChargedDelivered;
        this.textViewTotalChargedKD = textViewTotalChargedKD;
        this.textViewTotalChargedTitle = textViewTotalChargedTitle;
    }

    /**
     * Returns the root with the narrower ConstraintLayout type that ViewBinding's getRoot allows.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The amounts, as ReceiptChargesView names them. */
    public AppCompatTextView getOriginalCharge() {
        // Gives the field ending in Delivered, not the KD or title view of the same row.
        return textViewOriginalChargeDelivered;
    }

    /**
     * Same pattern: the refunded amount view, not its KD or title view.
     */
    public AppCompatTextView getRefunded() {
        return textViewRefundedDelivered;
    }

    /**
     * The total's amount view; textViewTotalChargedKD and textViewTotalChargedTitle can be reached
     * only through their fields.
     */
    public AppCompatTextView getTotalCharged() {
        return textViewTotalChargedDelivered;
    }
}
