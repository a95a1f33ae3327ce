/*
 * Inflates the payment retry layout and builds its binding by looking up four required child views
 * in turn. It fails with the resource name of the first view that is missing. The view is always
 * inflated detached and is added to the parent by hand when attachToParent is set.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewPaymentRetryBinding

internal object PaymentRetryViewInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewPaymentRetryBinding {
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	): ViewPaymentRetryBinding {
		val view = inflater.inflate(R.layout.view_payment_retry, parent, false)
		if (attachToParent) {
			// A null parent with attachToParent set to true throws here.
			parent!!.addView(view)
		}
		// Id of the view currently being looked up, reported when it is missing
		var id = R.id.cvPaymentOptions
		val cvPaymentOptions = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvPaymentOptions)
		if (cvPaymentOptions != null) {
			// id moves forward before each lookup, so on failure it names the view that was not
			// found.
			id = R.id.cvRefundSettings
			val cvRefundSettings = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvRefundSettings)
			if (cvRefundSettings != null) {
				id = R.id.paymentLabel
				val paymentLabel = ViewBindings.findChildViewById<TextView>(view, R.id.paymentLabel)
				if (paymentLabel != null) {
					id = R.id.radioGroupPaymentOptions
					val radioGroupPaymentOptions = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroupPaymentOptions)
					if (radioGroupPaymentOptions != null) {
						// The cast requires the layout's root to be a LinearLayout.
						return ViewPaymentRetryBinding(
							view as LinearLayout,
							cvPaymentOptions,
							cvRefundSettings,
							paymentLabel,
							radioGroupPaymentOptions
						)
					}
				}
			}
		}
		val missingId = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $missingId")
	}
}
