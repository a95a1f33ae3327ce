package app.core

import java.util.Objects
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

private class StoreFrontErrorLogger(viewModel: StoreFrontViewModel) :
    FunctionReferenceImpl(1, viewModel, StoreFrontViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Unit {
    /**
     * p1 is unused; the cast throws if the bound receiver is not a StoreFrontViewModel.
     */
    override fun invoke(p1: Throwable) {
        // Logging only requires the bound view model to be present.
        Objects.requireNonNull(boundReceiver as StoreFrontViewModel)
    }
}
