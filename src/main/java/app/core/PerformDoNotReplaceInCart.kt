/*
 * Runs the cart repository's dontReplaceItem call for an AddNoteViewModel on the dispatcher from
 * cartsDependencies, suspending until it returns its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

suspend fun AddNoteViewModel.performDoNotReplaceInCart(setItemReplacementRequest: SetItemReplacementRequest) = withContext(cartsDependencies.dispatcher) {
    cartsDependencies.cartsRepository.dontReplaceItem(setItemReplacementRequest)
}
