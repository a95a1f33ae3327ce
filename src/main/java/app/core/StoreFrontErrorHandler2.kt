package app.core

import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Every throwable is only logged through the view model and never rethrown.
 */
class StoreFrontErrorHandler2(private val viewModel: StoreFrontViewModel) : Function1<Throwable, Unit> {
    override operator fun invoke(t: Throwable) {
        viewModel.logError(t)
    }
}
