/*
 * Saves the given credentials through the account view model's repository only when they are not
 * equal to the current ones.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.ui.account.AccountViewModel

class CredentialsUpdater(private val model: AccountViewModel) : Lambda<Unit>(1), (Credentials) -> Unit {
    override fun invoke(p0: Credentials) {
        if (model.credentialsRepository.currentCredentials() != p0)
            model.credentialsRepository.saveCredentials(p0)
    }
}
