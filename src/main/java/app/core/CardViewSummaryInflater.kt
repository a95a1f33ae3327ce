/*
 * Inflates the order summary card layout and binds every one of its named children into a
 * CardViewSummaryBinding, attaching the card to the parent only when asked. Each child is looked
 * up in turn, and the first absent one stops the build with an exception. The finished binding
 * holds the root and all children, ready for the caller to fill in prices, labels and counts.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

/**
 * A stateless singleton, so every caller can share one instance as the inflate function for this
 * layout.
 */
object CardViewSummaryInflater : TripleFunction<LayoutInflater, ViewGroup, Boolean, CardViewSummaryBinding> {

    /**
     * Returns a complete binding or throws, with a NullPointerException naming the first missing
     * child in lookup order and a ClassCastException if the layout root is not a ConstraintLayout.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): CardViewSummaryBinding {
        // Passing the parent with attach set to false lets the inflater build layout params that
        // suit the parent without adding the view yet.
        val root = inflater.inflate(R.layout.card_view_summary, parent, false)
        // The view is added before the child lookups, so it is already in the parent if a later
        // lookup throws.
        if (attachToParent) {
            parent.addView(root)
        }
        // Every child is required; a missing one is reported by its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Lookups search the root's descendants by id, and each one must succeed before the next
        // runs.
        val edit = ViewBindings.findChildViewById<TextView>(root, R.id.edit)
            ?: throw missingView(R.id.edit)
        val llOrderSummary = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llOrderSummary)
            ?: throw missingView(R.id.llOrderSummary)
        val summaryLabel = ViewBindings.findChildViewById<TextView>(root, R.id.summaryLabel)
            ?: throw missingView(R.id.summaryLabel)
        val topDivider = ViewBindings.findChildViewById<View>(root, R.id.topDivider)
            ?: throw missingView(R.id.topDivider)
        val tvCreditsAmount = ViewBindings.findChildViewById<TextView>(root, R.id.tvCreditsAmount)
            ?: throw missingView(R.id.tvCreditsAmount)
        val tvCreditsLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvCreditsLabel)
            ?: throw missingView(R.id.tvCreditsLabel)
        val tvDeliveryFeeLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvDeliveryFeeLabel)
            ?: throw missingView(R.id.tvDeliveryFeeLabel)
        val tvDeliveryFeePrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvDeliveryFeePrice)
            ?: throw missingView(R.id.tvDeliveryFeePrice)
        val tvItemsInOrder = ViewBindings.findChildViewById<TextView>(root, R.id.tvItemsInOrder)
            ?: throw missingView(R.id.tvItemsInOrder)
        val tvOriginalTotalPrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvOriginalTotalPrice)
            ?: throw missingView(R.id.tvOriginalTotalPrice)
        val tvPromoOfferApplied = ViewBindings.findChildViewById<TextView>(root, R.id.tvPromoOfferApplied)
            ?: throw missingView(R.id.tvPromoOfferApplied)
        val tvPromoOfferAppliedLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvPromoOfferAppliedLabel)
            ?: throw missingView(R.id.tvPromoOfferAppliedLabel)
        val tvSavingsAmount = ViewBindings.findChildViewById<TextView>(root, R.id.tvSavingsAmount)
            ?: throw missingView(R.id.tvSavingsAmount)
        val tvSavingsLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvSavingsLabel)
            ?: throw missingView(R.id.tvSavingsLabel)
        val tvServiceChargeLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvServiceChargeLabel)
            ?: throw missingView(R.id.tvServiceChargeLabel)
        val tvServiceChargePrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvServiceChargePrice)
            ?: throw missingView(R.id.tvServiceChargePrice)
        val tvSubtotalLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvSubtotalLabel)
            ?: throw missingView(R.id.tvSubtotalLabel)
        val tvSubtotalPrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvSubtotalPrice)
            ?: throw missingView(R.id.tvSubtotalPrice)
        val tvTotalLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvTotalLabel)
            ?: throw missingView(R.id.tvTotalLabel)
        val tvTotalPrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvTotalPrice)
            ?: throw missingView(R.id.tvTotalPrice)
        // Arguments are positional and most share the TextView type, so swapping two of them would
        // still compile but bind the wrong views; the order must follow the binding's constructor.
        return CardViewSummaryBinding(
            root as ConstraintLayout,
            edit,
            llOrderSummary,
            summaryLabel,
            topDivider,
            tvCreditsAmount,
            tvCreditsLabel,
            tvDeliveryFeeLabel,
            tvDeliveryFeePrice,
            tvItemsInOrder,
            tvOriginalTotalPrice,
            tvPromoOfferApplied,
            tvPromoOfferAppliedLabel,
            tvSavingsAmount,
            tvSavingsLabel,
            tvServiceChargeLabel,
            tvServiceChargePrice,
            tvSubtotalLabel,
            tvSubtotalPrice,
            tvTotalLabel,
            tvTotalPrice
        )
    }

}
