/*
 * Runs in a coroutine scope and passes the view model and the edited credentials to a new
 * SaveAccountData. The result of that call is returned, typed as a Result of Profile.
 */
package o

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.account.AccountViewModel

/** Sends the edited [credentials] (name, e-mail, IBAN) as the customer's account data. */
class SaveCredentialsCoroutine(
    private val model: AccountViewModel,
    private val credentials: Credentials,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Result<Profile> {
    /**
     * The cast checks only the Result class, because its type argument is erased. A payload of the
     * wrong type therefore fails later, at the point where it is read as a Profile.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Result<Profile> =
        SaveAccountData().saveAccountData(model, credentials) as Result<Profile>
}
