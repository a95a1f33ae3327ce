/*
 * Inflates the delivered-order receipt layout and binds its barrier and text views into an
 * IssueViewHolderViews, taking the place of a view-binding inflate function. Children are looked
 * up one at a time, and the first one missing stops the lookup and raises an exception naming its
 * resource. When the attach flag is true, the inflated view is added to the parent, which then
 * must not be null.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R

/**
 * Declared as a three-argument method reference naming inflate and its JVM signature, while invoke
 * below does the inflating and lookups itself.
 */
object ReceiptDeliveredBindingInflater : MethodReference(
    3,
    IssueViewHolderViews::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ViewReceiptOrderDetailsDeliveredBinding;",
    0
), TriFunction<LayoutInflater, ViewGroup?, Boolean, IssueViewHolderViews> {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): IssueViewHolderViews {
        // Inflates with attachToRoot false even when p2 is true, so the parent only supplies
        // layout params and attaching happens explicitly below.
        val view = p0.inflate(R.layout.view_receipt_order_details_delivered, p1, false)
        // With p2 true and p1 null, the !! throws NullPointerException after inflation.
        if (p2) {
            p1!!.addView(view)
        }
        // The id of the view being looked up, reported if it is missing.
        var id = R.id.barrierOrderDetails
        // Each lookup leaves this labelled block on null, skipping the return inside it. Because
        // id is set just before each lookup, it then holds the missing view's id. For example, if
        // textViewOrderIDDelivered is absent, id was set to it one line earlier and the error
        // names it.
        run missingId@{
            val barrier = ViewFinder.findChildViewById(view, R.id.barrierOrderDetails) as Barrier?
                ?: return@missingId
            // The root is cast to ConstraintLayout without a check, so a root of another type
            // throws ClassCastException here rather than the missing-view error.
            val layout = view as ConstraintLayout
            id = R.id.textViewDeliveredToDelivered
            val deliveredTo = ViewFinder.findChildViewById(view, R.id.textViewDeliveredToDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewDeliveredToTitleDelivered
            val deliveredToTitle = ViewFinder.findChildViewById(view, R.id.textViewDeliveredToTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewLoyaltyCardNumberDelivered
            val loyaltyCardNumber = ViewFinder.findChildViewById(view, R.id.textViewLoyaltyCardNumberDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewLoyaltyCardNumberTitleDelivered
            val loyaltyCardNumberTitle = ViewFinder.findChildViewById(view, R.id.textViewLoyaltyCardNumberTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderAcceptedDelivered
            val orderAccepted = ViewFinder.findChildViewById(view, R.id.textViewOrderAcceptedDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderAcceptedTitleDelivered
            val orderAcceptedTitle = ViewFinder.findChildViewById(view, R.id.textViewOrderAcceptedTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderIDDelivered
            val orderId = ViewFinder.findChildViewById(view, R.id.textViewOrderIDDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderIDTitleDelivered
            val orderIdTitle = ViewFinder.findChildViewById(view, R.id.textViewOrderIDTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderPlacedByDelivered
            val orderPlacedBy = ViewFinder.findChildViewById(view, R.id.textViewOrderPlacedByDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderPlacedByTitleDelivered
            val orderPlacedByTitle = ViewFinder.findChildViewById(view, R.id.textViewOrderPlacedByTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderPlacedDelivered
            val orderPlaced = ViewFinder.findChildViewById(view, R.id.textViewOrderPlacedDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewOrderPlacedTitleDelivered
            val orderPlacedTitle = ViewFinder.findChildViewById(view, R.id.textViewOrderPlacedTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewPaymentMethodDelivered
            val paymentMethod = ViewFinder.findChildViewById(view, R.id.textViewPaymentMethodDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewPaymentMethodTitleDelivered
            val paymentMethodTitle = ViewFinder.findChildViewById(view, R.id.textViewPaymentMethodTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewSelectedStoreDelivered
            val selectedStore = ViewFinder.findChildViewById(view, R.id.textViewSelectedStoreDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewSelectedStoreTitleDelivered
            val selectedStoreTitle = ViewFinder.findChildViewById(view, R.id.textViewSelectedStoreTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewYourShopperDelivered
            val yourShopper = ViewFinder.findChildViewById(view, R.id.textViewYourShopperDelivered) as AppCompatTextView?
                ?: return@missingId
            id = R.id.textViewYourShopperTitleDelivered
            val yourShopperTitle = ViewFinder.findChildViewById(view, R.id.textViewYourShopperTitleDelivered) as AppCompatTextView?
                ?: return@missingId
            // The same ConstraintLayout fills both the first and the third argument.
            return IssueViewHolderViews(
                layout, barrier, layout, deliveredTo,
                deliveredToTitle, loyaltyCardNumber, loyaltyCardNumberTitle, orderAccepted, orderAcceptedTitle,
                orderId, orderIdTitle, orderPlacedBy, orderPlacedByTitle, orderPlaced,
                orderPlacedTitle, paymentMethod, paymentMethodTitle, selectedStore, selectedStoreTitle,
                yourShopper, yourShopperTitle
            )
        }
        // Reached only when a lookup returned null. getResourceName turns the last id into its
        // full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
