/*
 * Runs UpdateNoteCoroutine with the request on the note repository's dispatcher, and calls it with
 * the withContext scope.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

internal suspend fun updateNote(model: AddNoteViewModel, request: UpdateNoteRequest) =
    model.noteRepository.let { repository ->
        withContext(repository.dispatcher) { UpdateNoteCoroutine(repository, request)(this) }
    }
