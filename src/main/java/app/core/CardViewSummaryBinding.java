/*
 * Holds direct references to the views of an order summary card, so code that fills the card
 * reaches each view by field instead of looking it up by id. The card has label and amount text
 * views for subtotal, delivery fee, service charge, savings, credits, promo and total, plus an
 * edit view, a divider and a LinearLayout. There is no inflate or bind step here. The constructor
 * stores exactly what its caller passes, so the caller must find the views and pass them in the
 * declared order.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the card view summary views, built by its callers.
 */
public final class CardViewSummaryBinding implements ViewBinding {
    /**
     * The card's top-level layout; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    public final TextView edit;
    public final LinearLayout llOrderSummary;
    public final TextView summaryLabel;
    /**
     * Declared as a plain View, so any kind of view may be passed for the divider.
     */
    public final View topDivider;
    public final TextView tvCreditsAmount;
    public final TextView tvCreditsLabel;
    public final TextView tvDeliveryFeeLabel;
    public final TextView tvDeliveryFeePrice;
    public final TextView tvItemsInOrder;
    public final TextView tvOriginalTotalPrice;
    public final TextView tvPromoOfferApplied;
    public final TextView tvPromoOfferAppliedLabel;
    public final TextView tvSavingsAmount;
    public final TextView tvSavingsLabel;
    public final TextView tvServiceChargeLabel;
    public final TextView tvServiceChargePrice;
    public final TextView tvSubtotalLabel;
    public final TextView tvSubtotalPrice;
    public final TextView tvTotalLabel;
    public final TextView tvTotalPrice;

    /**
     * Parameters follow the field order one to one. Because most of them are TextView, passing two
     * in swapped positions still compiles and puts text in the wrong place. A null argument is
     * stored as null.
     */
    public CardViewSummaryBinding(ConstraintLayout rootView, TextView edit, LinearLayout llOrderSummary, TextView summaryLabel, View topDivider, TextView tvCreditsAmount, TextView tvCreditsLabel, TextView tvDeliveryFeeLabel, TextView tvDeliveryFeePrice, TextView tvItemsInOrder, TextView tvOriginalTotalPrice, TextView tvPromoOfferApplied, TextView tvPromoOfferAppliedLabel, TextView tvSavingsAmount, TextView tvSavingsLabel, TextView tvServiceChargeLabel, TextView tvServiceChargePrice, TextView tvSubtotalLabel, TextView tvSubtotalPrice, TextView tvTotalLabel, TextView tvTotalPrice) {
        this.rootView = rootView;
        this.edit = edit;
        this.llOrderSummary = llOrderSummary;
        this.summaryLabel = summaryLabel;
        this.topDivider = topDivider;
        this.tvCreditsAmount = tvCreditsAmount;
        this.tvCreditsLabel = tvCreditsLabel;
        this.tvDeliveryFeeLabel = tvDeliveryFeeLabel;
        this.tvDeliveryFeePrice = tvDeliveryFeePrice;
        this.tvItemsInOrder = tvItemsInOrder;
        this.tvOriginalTotalPrice = tvOriginalTotalPrice;
        this.tvPromoOfferApplied = tvPromoOfferApplied;
        this.tvPromoOfferAppliedLabel = tvPromoOfferAppliedLabel;
        this.tvSavingsAmount = tvSavingsAmount;
        this.tvSavingsLabel = tvSavingsLabel;
        this.tvServiceChargeLabel = tvServiceChargeLabel;
        this.tvServiceChargePrice = tvServiceChargePrice;
        this.tvSubtotalLabel = tvSubtotalLabel;
        this.tvSubtotalPrice = tvSubtotalPrice;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
