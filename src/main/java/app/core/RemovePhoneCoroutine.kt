/*
 * Deletes the phone entry the given int selects, running on the repository context's dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

suspend fun removePhoneCoroutine(model: PhoneNumberViewModel, int: Int) =
    withContext(model.repositoryContext.dispatcher) { model.repositoryContext.deletePhone(int) }
