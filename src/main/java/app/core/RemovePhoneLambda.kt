package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

/**
 * Runs the delete on the repository's own dispatcher, not the caller's.
 */
suspend fun ContactByPhoneViewModel.removePhone(id: Int) =
    withContext(repository.dispatcher) { repository.deletePhone(id) }
