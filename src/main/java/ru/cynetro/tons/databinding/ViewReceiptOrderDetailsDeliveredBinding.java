/*
 * Holds the root and nine detail views of the delivered-order block, each stored in a final field
 * exactly as the caller passed it.
 */
package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view receipt order details delivered views, built by its callers.
 */
public final class ViewReceiptOrderDetailsDeliveredBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * These fields are typed as plain View, so setting text or any other subclass property needs a
     * cast to the real view type. The class itself never reads them.
     */
    public final View placedDate;
    public final View acceptedDate;
    public final View paymentType;
    public final View orderId;
    public final View placedBy;
    public final View deliveredTo;
    public final View selectedStoreName;
    public final View grocerFullName;
    public final View loyaltyCardNumber;

    public ViewReceiptOrderDetailsDeliveredBinding(ConstraintLayout rootView, View placedDate, View acceptedDate, View paymentType, View orderId, View placedBy, View deliveredTo, View selectedStoreName, View grocerFullName, View loyaltyCardNumber) {
        this.rootView = rootView;
        this.placedDate = placedDate;
        this.acceptedDate = acceptedDate;
        this.paymentType = paymentType;
        this.orderId = orderId;
        this.placedBy = placedBy;
        this.deliveredTo = deliveredTo;
        this.selectedStoreName = selectedStoreName;
        this.grocerFullName = grocerFullName;
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    /**
     * Hands back the same ConstraintLayout held in rootView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
