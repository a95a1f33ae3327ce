/*
 * Builds the binding for the cancelled receipt order details layout. invoke inflates the layout
 * without attaching it, adds the root to the parent when asked, then passes the root to bind. bind
 * looks up each required child view by id and stops with a NullPointerException naming the first
 * id it cannot find. The binding holds the root as a RelativeLayout, plus one LinearLayout and
 * twelve AppCompatTextViews.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewReceiptOrderDetailsCancelledBinding

/**
 * Has the shape of an (inflater, parent, attach) function, so it can be passed wherever such a
 * binding factory is expected.
 */
object ReceiptCancelledBindingInflater : kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, ViewReceiptOrderDetailsCancelledBinding> {


    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewReceiptOrderDetailsCancelledBinding {
        // Inflating with attachToRoot false still lets the parent supply layout params, while
        // attaching is left to the explicit step below.
        val root: View = p1.inflate(R.layout.view_receipt_order_details_cancelled, p2, false)
        if (p3) {
            // A true attach flag requires a non-null parent; with a null parent this throws a
            // NullPointerException.
            p2!!.addView(root)
        }
        return bind(root)
    }


    /**
     * Turns the id into its resource name for the message; it never returns normally.
     */
    fun missingViewId(view: View, id: Int): Nothing {
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException(("Missing required view with ID: $resourceName"))

    }

    /**
     * The order of the lookups decides which missing id is reported first.
     */
    fun bind(view: View): ViewReceiptOrderDetailsCancelledBinding {
        // Each lookup either yields a view of the expected type or stops the binding; a view of
        // another type fails the cast with a ClassCastException.
        val linearLayoutLeft = ViewLookup.findChild(view, R.id.linearLayoutLeft) as LinearLayout? ?: missingViewId(view, R.id.linearLayoutLeft)
        val textViewOrderAcceptedCancelled = ViewLookup.findChild(view, R.id.textViewOrderAcceptedCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderAcceptedCancelled)
        val textViewOrderAcceptedTitleCancelled = ViewLookup.findChild(view, R.id.textViewOrderAcceptedTitleCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderAcceptedTitleCancelled)
        val textViewOrderCanceledTitle = ViewLookup.findChild(view, R.id.textViewOrderCanceledTitle) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderCanceledTitle)
        val textViewOrderCancelled = ViewLookup.findChild(view, R.id.textViewOrderCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderCancelled)
        val textViewOrderIDCancelled = ViewLookup.findChild(view, R.id.textViewOrderIDCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderIDCancelled)
        val textViewOrderIDTitleCancelled = ViewLookup.findChild(view, R.id.textViewOrderIDTitleCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderIDTitleCancelled)
        val textViewOrderPlacedByCancelled = ViewLookup.findChild(view, R.id.textViewOrderPlacedByCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderPlacedByCancelled)
        val textViewOrderPlacedByTitleCancelled = ViewLookup.findChild(view, R.id.textViewOrderPlacedByTitleCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderPlacedByTitleCancelled)
        val textViewOrderPlacedCancelled = ViewLookup.findChild(view, R.id.textViewOrderPlacedCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderPlacedCancelled)
        val textViewOrderPlacedTitleCancelled = ViewLookup.findChild(view, R.id.textViewOrderPlacedTitleCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewOrderPlacedTitleCancelled)
        val textViewPaymentMethodCancelled = ViewLookup.findChild(view, R.id.textViewPaymentMethodCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewPaymentMethodCancelled)
        val textViewPaymentMethodTitleCancelled = ViewLookup.findChild(view, R.id.textViewPaymentMethodTitleCancelled) as AppCompatTextView? ?: missingViewId(view, R.id.textViewPaymentMethodTitleCancelled)


        // The root itself must be a RelativeLayout, or this cast throws; the argument order must
        // match the binding constructor.
        return ViewReceiptOrderDetailsCancelledBinding(
            view as RelativeLayout,
            linearLayoutLeft,
            textViewOrderAcceptedCancelled,
            textViewOrderAcceptedTitleCancelled,
            textViewOrderCanceledTitle,
            textViewOrderCancelled,
            textViewOrderIDCancelled,
            textViewOrderIDTitleCancelled,
            textViewOrderPlacedByCancelled,
            textViewOrderPlacedByTitleCancelled,
            textViewOrderPlacedCancelled,
            textViewOrderPlacedTitleCancelled,
            textViewPaymentMethodCancelled,
            textViewPaymentMethodTitleCancelled
        )

    }


}
