package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.Dispatchers
import ru.cynetro.tons.data.request.UpdateNoteRequest

/**
 * Holds the carts repository and optional preferences; preferences may be null.
 */
class CartsDependencies(
    val cartsRepository: CartRepository2,
    val preferences: BaseDispatcher?
) {
    /** The dispatcher the cart calls run on: the one given, else IO. */
    val dispatcher: CoroutineDispatcher
        get() = preferences ?: Dispatchers.IO

    /** The carts repository, as UpdateNoteCoroutine names it. */
    val cartRepository: CartRepository2
        get() = cartsRepository

    /** Saves a cart line's note; the cart comes back. */
    suspend fun updateNote(request: UpdateNoteRequest) = cartsRepository.updateNote(request)
}
