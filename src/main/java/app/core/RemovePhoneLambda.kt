package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

/**
 * Runs the delete on the repository context's dispatcher, not the caller's.
 */
suspend fun ContactByPhoneViewModel.removePhone(id: Int) =
    withContext(repositoryContext.dispatcher) { repository.deletePhone(id) }

/** The delete as a block to launch (PhoneDeleteHandler): [removePhone] of the phone with this id. */
class RemovePhoneLambda(
    private val model: ContactByPhoneViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Result<List<Phone>> {
    override suspend fun invoke(scope: CoroutineScope) = model.removePhone(id)
}
