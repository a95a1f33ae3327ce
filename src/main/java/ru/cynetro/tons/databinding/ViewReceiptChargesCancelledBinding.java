/*
 * Holds the fifteen views of the cancelled-order charges block in final fields, so callers reach
 * them by name instead of looking each one up. The caller supplies every view already found, and
 * nothing here inflates, searches for or checks them. A binding stays tied to one view tree, so a
 * new tree needs a new instance.
 */
package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view receipt charges cancelled views, built by its callers.
 */
public final class ViewReceiptChargesCancelledBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Of the fifteen views, only these two are not text views; each of the others holds one label
     * or value.
     */
    public final Barrier barrierCharges;
    public final View dividerChargesTitleEnd;
    /**
     * The text views form three groups: original charge, refunded and total charged. Each group
     * has a title, an amount and a KD view, and the first two groups also have a learn-more view.
     */
    public final AppCompatTextView textViewOriginalChargeCancelled;
    public final AppCompatTextView textViewOriginalChargeDetailsCancelled;
    public final AppCompatTextView textViewOriginalChargeKDCancelled;
    public final AppCompatTextView textViewOriginalChargeLearnMore;
    public final AppCompatTextView textViewOriginalChargeTitleCancelled;
    public final AppCompatTextView textViewRefundedCancelled;
    public final AppCompatTextView textViewRefundedKDCancelled;
    public final AppCompatTextView textViewRefundedLearnMore;
    public final AppCompatTextView textViewRefundedTitleCancelled;
    public final AppCompatTextView textViewTotalChargedCancelled;
    public final AppCompatTextView textViewTotalChargedKD;
    public final AppCompatTextView textViewTotalChargedTitle;

    /**
     * All thirteen text-view parameters share one type, so the compiler cannot catch two arguments
     * passed in swapped order. The call must follow this parameter list exactly, or a field will
     * point at the wrong view.
     */
    public ViewReceiptChargesCancelledBinding(ConstraintLayout rootView, Barrier barrierCharges, View dividerChargesTitleEnd, AppCompatTextView textViewOriginalChargeCancelled, AppCompatTextView textViewOriginalChargeDetailsCancelled, AppCompatTextView textViewOriginalChargeKDCancelled, AppCompatTextView textViewOriginalChargeLearnMore, AppCompatTextView textViewOriginalChargeTitleCancelled, AppCompatTextView textViewRefundedCancelled, AppCompatTextView textViewRefundedKDCancelled, AppCompatTextView textViewRefundedLearnMore, AppCompatTextView textViewRefundedTitleCancelled, AppCompatTextView textViewTotalChargedCancelled, AppCompatTextView textViewTotalChargedKD, AppCompatTextView textViewTotalChargedTitle) {
        this.rootView = rootView;
        this.barrierCharges = barrierCharges;
        this.dividerChargesTitleEnd = dividerChargesTitleEnd;
        this.textViewOriginalChargeCancelled = textViewOriginalChargeCancelled;
        this.textViewOriginalChargeDetailsCancelled = textViewOriginalChargeDetailsCancelled;
        this.textViewOriginalChargeKDCancelled = textViewOriginalChargeKDCancelled;
        this.textViewOriginalChargeLearnMore = textViewOriginalChargeLearnMore;
        this.textViewOriginalChargeTitleCancelled = textViewOriginalChargeTitleCancelled;
        this.textViewRefundedCancelled = textViewRefundedCancelled;
        this.textViewRefundedKDCancelled = textViewRefundedKDCancelled;
        this.textViewRefundedLearnMore = textViewRefundedLearnMore;
        this.textViewRefundedTitleCancelled = textViewRefundedTitleCancelled;
        this.textViewTotalChargedCancelled = textViewTotalChargedCancelled;
        this.textViewTotalChargedKD = textViewTotalChargedKD;
        this.textViewTotalChargedTitle = textViewTotalChargedTitle;
    }

    /**
     * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers get the layout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
