/*
 * Inflates the cancelled-receipt charges layout and binds its root and fourteen child views into a
 * ViewReceiptChargesCancelledBinding, throwing as soon as any child is absent. Children are looked
 * up by id in a fixed order inside a single-pass labelled loop, and the first missing one breaks
 * out to the throw. Attaching to the parent, when asked for, happens before any lookup.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewReceiptChargesCancelledBinding

/**
 * Has the shape of a binding's inflate(LayoutInflater, ViewGroup?, Boolean), usable wherever a
 * binding factory of that shape is expected.
 */
object ViewReceiptChargesCancelledInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewReceiptChargesCancelledBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ViewReceiptChargesCancelledBinding {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the ConstraintLayout cast below relies on that.
        val view = p0.inflate(R.layout.view_receipt_charges_cancelled, p1, false)
        // A true p2 requires a non-null p1, or !! throws; the view is added before its children
        // are checked, so a later failure leaves it attached.
        if (p2) {
            p1!!.addView(view)
        }
        // Holds the id of the view looked up last, reported when it is missing.
        var id = R.id.barrierCharges
        // do-while(false) runs once: success returns from inside, and every break@missingId lands
        // on the throw after the loop.
        missingId@ do {
            val barrierCharges = ViewBindings.findChildViewById<Barrier>(view, id) ?: break@missingId
            // Example: if dividerChargesTitleEnd is absent, the break happens right after this
            // assignment, so the message names that id.
            id = R.id.dividerChargesTitleEnd
            val dividerChargesTitleEnd = ViewBindings.findChildViewById<View>(view, id) ?: break@missingId
            id = R.id.textViewOriginalChargeCancelled
            val textViewOriginalChargeCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewOriginalChargeDetailsCancelled
            val textViewOriginalChargeDetailsCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewOriginalChargeKDCancelled
            val textViewOriginalChargeKDCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewOriginalChargeLearnMore
            val textViewOriginalChargeLearnMore = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewOriginalChargeTitleCancelled
            val textViewOriginalChargeTitleCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewRefundedCancelled
            val textViewRefundedCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewRefundedKDCancelled
            val textViewRefundedKDCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewRefundedLearnMore
            val textViewRefundedLearnMore = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewRefundedTitleCancelled
            val textViewRefundedTitleCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewTotalChargedCancelled
            val textViewTotalChargedCancelled = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewTotalChargedKD
            val textViewTotalChargedKD = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.textViewTotalChargedTitle
            val textViewTotalChargedTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return ViewReceiptChargesCancelledBinding(
                view as ConstraintLayout,
                barrierCharges,
                dividerChargesTitleEnd,
                textViewOriginalChargeCancelled,
                textViewOriginalChargeDetailsCancelled,
                textViewOriginalChargeKDCancelled,
                textViewOriginalChargeLearnMore,
                textViewOriginalChargeTitleCancelled,
                textViewRefundedCancelled,
                textViewRefundedKDCancelled,
                textViewRefundedLearnMore,
                textViewRefundedTitleCancelled,
                textViewTotalChargedCancelled,
                textViewTotalChargedKD,
                textViewTotalChargedTitle
            )
        } while (false)
        // getResourceName turns the numeric id into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
