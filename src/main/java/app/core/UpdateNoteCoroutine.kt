/*
 * Wraps a note update as a suspending call that sends the request through the holder's cart
 * repository and returns the resulting order.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateNoteRequest

class UpdateNoteCoroutine(private val holder: UpdateProductNoteCart, private val request: UpdateNoteRequest) : suspend (CoroutineScope) -> Result<Order> {
    /**
     * The coroutine scope passed in is not used; the call just returns the repository's result.
     */
    override suspend fun invoke(scope: CoroutineScope) = holder.cartRepository.updateNote(request)
}
