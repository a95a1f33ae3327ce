package app.core

import android.util.Log
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Every throwable is only logged and never rethrown.
 */
class StoreFrontErrorHandler2(private val viewModel: StoreFrontViewModel) : Function1<Throwable?, Unit> {
    override operator fun invoke(t: Throwable?) {
        Log.w(viewModel.javaClass.simpleName, "Store front request failed", t)
    }
}
