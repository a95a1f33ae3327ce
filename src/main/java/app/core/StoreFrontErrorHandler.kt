/*
 * Error callback that emits updateError on the view model unless the error counts as a network
 * error.
 */
package app.core

import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class StoreFrontErrorHandler(private val viewModel: StoreFrontViewModel) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (!error.isNetworkError()) {
            viewModel.updateError.emit()
        }
    }
}
