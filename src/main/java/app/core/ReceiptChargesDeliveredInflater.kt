/*
 * Builds the view binding for the delivered-order charges section of a receipt. It inflates the
 * layout, attaches it to a parent if asked, then looks up each required child by ID and returns
 * them together in ViewReceiptChargesDeliveredBinding. The lookups run in a fixed chain, each
 * nested inside the success of the one before, so the first missing child ends the chain. A
 * mutable id tracks the child being looked up, and when the chain breaks the method throws a
 * NullPointerException naming that ID's resource.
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
import ru.cynetro.tons.databinding.ViewReceiptChargesDeliveredBinding

/**
 * As a function object it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) binding
 * factory is expected, and since it has no fields one instance serves every call.
 */
object ReceiptChargesDeliveredInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewReceiptChargesDeliveredBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewReceiptChargesDeliveredBinding {
        // Inflation always passes false so that inflate returns the layout root itself; passing
        // true would make it return the parent instead, so attaching is done by hand below.
        val view = inflater.inflate(R.layout.view_receipt_charges_delivered, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException before
            // any child lookup, and the view stays attached to the parent even if a later lookup
            // throws.
            parent!!.addView(view)
        }
        // id of the child looked up last, reported when it is missing
        var id = R.id.barrierCharges
        // ViewBindings.findChildViewById returns null when no view with the ID exists under the
        // root, and each null check below handles that case.
        val barrierCharges = ViewBindings.findChildViewById<Barrier>(view, R.id.barrierCharges)
        if (barrierCharges != null) {
            id = R.id.dividerChargesTitleEnd
            val dividerChargesTitleEnd = ViewBindings.findChildViewById<View>(view, R.id.dividerChargesTitleEnd)
            if (dividerChargesTitleEnd != null) {
                id = R.id.textViewOriginalChargeDelivered
                val textViewOriginalChargeDelivered =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewOriginalChargeDelivered)
                if (textViewOriginalChargeDelivered != null) {
                    id = R.id.textViewOriginalChargeKDDelivered
                    val textViewOriginalChargeKDDelivered =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewOriginalChargeKDDelivered)
                    if (textViewOriginalChargeKDDelivered != null) {
                        id = R.id.textViewOriginalChargeTitleDelivered
                        val textViewOriginalChargeTitleDelivered =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewOriginalChargeTitleDelivered)
                        if (textViewOriginalChargeTitleDelivered != null) {
                            id = R.id.textViewRefundedDelivered
                            val textViewRefundedDelivered =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewRefundedDelivered)
                            if (textViewRefundedDelivered != null) {
                                id = R.id.textViewRefundedKDDelivered
                                val textViewRefundedKDDelivered =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewRefundedKDDelivered)
                                if (textViewRefundedKDDelivered != null) {
                                    id = R.id.textViewRefundedTitleDelivered
                                    val textViewRefundedTitleDelivered =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewRefundedTitleDelivered)
                                    if (textViewRefundedTitleDelivered != null) {
                                        id = R.id.textViewTotalChargedDelivered
                                        val textViewTotalChargedDelivered =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewTotalChargedDelivered)
                                        if (textViewTotalChargedDelivered != null) {
                                            id = R.id.textViewTotalChargedKD
                                            val textViewTotalChargedKD =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewTotalChargedKD)
                                            if (textViewTotalChargedKD != null) {
                                                id = R.id.textViewTotalChargedTitle
                                                val textViewTotalChargedTitle =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewTotalChargedTitle)
                                                if (textViewTotalChargedTitle != null) {
                                                    // This is reached only when all eleven children were
                                                    // found; the root is cast to ConstraintLayout, so a
                                                    // layout with any other root type throws
                                                    // ClassCastException here.
                                                    return ViewReceiptChargesDeliveredBinding(
                                                        view as ConstraintLayout,
                                                        barrierCharges,
                                                        dividerChargesTitleEnd,
                                                        textViewOriginalChargeDelivered,
                                                        textViewOriginalChargeKDDelivered,
                                                        textViewOriginalChargeTitleDelivered,
                                                        textViewRefundedDelivered,
                                                        textViewRefundedKDDelivered,
                                                        textViewRefundedTitleDelivered,
                                                        textViewTotalChargedDelivered,
                                                        textViewTotalChargedKD,
                                                        textViewTotalChargedTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if barrierCharges and dividerChargesTitleEnd are found but
        // textViewOriginalChargeDelivered is not, id was last set to
        // textViewOriginalChargeDelivered, so its full resource name (package, type and entry)
        // goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
