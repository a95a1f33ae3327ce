/*
 * A suspend function object that, when run in a coroutine scope, calls the top-level updateNote
 * with its view model and request and returns an order Result. updateNote does the work, and this
 * class only carries the two arguments until the coroutine starts.
 */
package o

import app.core.updateNote
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

/** Sends the note of [request]; the cart comes back. */
class UpdateNoteCall(
    private val model: AddNoteViewModel,
    private val request: UpdateNoteRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Result<Order> {
    override suspend fun invoke(scope: CoroutineScope): Result<Order> = updateNote(model, request)
}
