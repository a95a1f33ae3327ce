/*
 * Fills the account screen's phone row from the observed Phone. A Phone with an id is shown as its
 * label and number, formatted with the default locale; without an id, the preferred-contact string
 * is shown. The row's click listener gets the same has-id flag.
 */
package app.core

import com.tons.consumer.R
import java.util.Locale
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Phone
import o.PhoneClickListener

class PhoneObserver<T>(private val fragment: AccountFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val contactDetails = t as Phone
        val hasPrimaryContact = contactDetails.id != null

        with(fragment.binding()) {
            layoutPhone.textViewPhone.text = if (hasPrimaryContact) {
                "%s %s".format(
                    Locale.getDefault(),
                    contactDetails.label,
                    contactDetails.phoneNumber
                )
            } else {
                fragment.getString(R.string.preferred_contact)

            }
            layoutPhone.root.setOnClickListener(
                PhoneClickListener(hasPrimaryContact, fragment)
            )
        }
    }
}
