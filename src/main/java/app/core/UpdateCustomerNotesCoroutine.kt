/*
 * Sends a note update through the view model's notes repository, running it on that repository's
 * dispatcher and returning its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.productdetail.ProductViewModel

suspend fun updateCustomerNotes(model: ProductViewModel, request: UpdateNoteRequest) =
    model.notesRepository.let { repository ->
        withContext(repository.dispatcher) {
            repository.updateNote(request)
        }
    }
