/*
 * Observer that casts each emission to Credentials, tells the fragment's listener that data is
 * ready, then fills the name, email and IBAN inputs.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Credentials

class CredentialsObserver<T>(val fragment: AccountFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val credentials = t as Credentials
        fragment.binding().run {
            fragment.listener?.onDataReady()
            firstNameInput.setText(credentials.firstName)
            lastNameInput.setText(credentials.lastName)
            emailInput.setText(credentials.email)
            ibanInput.setText(credentials.iban)
        }
    }
}
