/*
 * Action that calls the repository's updateNote with only the request's productId; no other field
 * of the request is passed.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

class UpdateNoteAction(
    val viewModel: AddNoteViewModel,
    val updateNoteRequest: UpdateNoteRequest
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.repository.updateNote(updateNoteRequest.productId)
    }
}
