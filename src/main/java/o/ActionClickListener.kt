/*
 * Routes clicks from several screens through one listener: kind picks the action, and first and
 * second are cast to the types that action expects. A mismatched pair therefore throws
 * ClassCastException on click, not at construction.
 */
package o

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.ui.productdetail.views.ProductDetailExpandableViewGroup
import app.core.FragmentAccountBinding as AccountBinding
import app.core.AccountFragment
import app.core.NotificationAdapter.NotificationViewHolder
import app.core.OrderDetailFragment
import app.core.SuggestionPresenter
import ru.cynetro.tons.databinding.ViewProductDetailExpandableBinding as ProductDetailBinding

class ActionClickListener(
    val first: Any,
    val second: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 to 3 have their own branches, and every other value, negatives included, falls
        // through to the notification button case.
        when (kind) {
            0 -> {
                val fragment = first as AccountFragment
                val binding = second as AccountBinding
                // The keyboard is hidden before the form is read, whether or not a save follows.
                fragment.activity?.hideKeyboard(binding.toolbar)
                val model = fragment.accountViewModel()
                val firstName = binding.editTextFirstName.textString()
                val lastName = binding.editTextLastName.textString()
                val email = binding.editTextEmail.textString()
                val iban = binding.editTextIban.textString()
                val credentials = model.credentialsStorage.currentCredentials()
                // With no stored credentials, nothing is sent and no event fires, so the click
                // does nothing.
                if (credentials != null) {
                    val updated = credentials.copy(
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        iban = iban
                    )
                    // The copy is compared with the stored credentials by equals, so an untouched
                    // form raises the unchanged event instead of sending a save request.
                    if (updated != credentials) {
                        model.launchRequest(
                            SaveCredentialsCoroutine(model, updated, null),
                            CredentialsSavedHandler(model),
                            onError = CredentialsErrorHandler(model),
                            onLoading = CredentialsLoadingHandler(model)
                        )
                    } else {
                        model.credentialsUnchangedEvent.trigger()
                    }
                }
            }
            1 -> {
                val fragment = first as OrderDetailFragment
                val item = second as OrderItem
                fragment.itemClickListener?.onOrderItemClick(item)
            }
            2 -> {
                val group = first as ProductDetailExpandableViewGroup
                val binding = second as ProductDetailBinding
                group.toggleSection(binding.tvNutritionFacts, binding.ivProductNutritionFactsArrow)
            }
            3 -> {
                val presenter = first as SuggestionPresenter
                val s = second as String
                // Type 0 goes to the primary callback and any other type to the secondary one, and
                // a null callback makes the click a no-op.
                if (presenter.type == 0) {
                    presenter.onPrimarySuggestionClick?.invoke(s)
                } else {
                    presenter.onSecondarySuggestionClick?.invoke(s)
                }
            }
            else -> {
                val holder = first as NotificationViewHolder
                // The clicked view must itself be an AppCompatImageButton, because it is cast and
                // passed on together with the flag false.
                holder.handleNotificationButton(second as Notification, view as AppCompatImageButton, false)
            }
        }
    }
}
