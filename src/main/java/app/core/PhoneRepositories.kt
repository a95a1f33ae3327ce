package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

/**
 * The account's phones as fetchDefaultPhone takes them: the dispatcher to load on, the signed-in
 * session's token (null for a guest) and the default phone (GetDefaultPhoneContinuation) of that session.
 */
class PhoneRepositories(
    private val bundle: RepositoryBundle8,
    val token: String?,
    val dispatcher: CoroutineDispatcher
) {
    /** The session's default phone, else its first; the token is the one the requests carry. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getDefaultPhone(token: String): Result<Phone> = getDefaultPhone(bundle)
}
