package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

/**
 * Runs the delete on the repository context's dispatcher, not the caller's.
 */
suspend fun ContactByPhoneViewModel.removePhone(id: Int) =
    withContext(repositoryContext.dispatcher) { repository.deletePhone(id) }
