package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the cart repository; preferences may be null and needs checking.
 */
class CartHolder(val cartsRepository: CartRepository2, val preferences: CoroutineDispatcher?) {
    /** Where updateCustomerNotes runs: preferences, or the IO pool without it. */
    val dispatcher: CoroutineDispatcher
        get() = preferences ?: kotlinx.coroutines.Dispatchers.IO

    /** Saves a line's note ([CartRepository2.updateNote]). */
    suspend fun updateNote(request: ru.cynetro.tons.data.request.UpdateNoteRequest) = cartsRepository.updateNote(request)
}
