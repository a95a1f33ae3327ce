/*
 * Saves credentials through the account use case's repository, switching to that use case's
 * dispatcher for the call.
 */
package o

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.ui.account.AccountViewModel

class SaveAccountData {
    suspend fun saveAccountData(model: AccountViewModel, credentials: Credentials): Any? {
        val accountUseCase = model.accountUseCase
        return withContext(accountUseCase.dispatcher) {
            accountUseCase.repository.saveCredentials(credentials)
        }
    }
}
