/*
 * Callback that, when invoked, posts the request's product id to the view model's noteUpdated
 * value.
 */
package common

import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

class NoteUpdatedAction(
    private val model: AddNoteViewModel,
    private val request: UpdateNoteRequest
) : () -> Unit {
    override fun invoke() {
        model.noteUpdated.post(request.productId)
    }
}
