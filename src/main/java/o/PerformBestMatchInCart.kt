/*
 * Asks the cart repository for a best-match item replacement, using the dependencies held by the
 * add-note view model.
 */
package o

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

class PerformBestMatchInCart {
    suspend fun performBestMatchInCart(model: AddNoteViewModel, request: SetItemReplacementRequest): Any? {
        val cartDependencies = model.cartDependencies
        // The lookup runs on the cart dispatcher.
        return withContext(cartDependencies.dispatcher) {
            cartDependencies.cartsRepository.findBestMatchReplacement(request)
        }
    }
}
