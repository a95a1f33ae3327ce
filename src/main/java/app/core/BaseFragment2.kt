package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product

/**
 * Base of a shop page that refreshes on demand and shows its view model's messages through the
 * host activity.
 */
abstract class BaseFragment2(layoutId: Int) : BaseFragment3(layoutId) {

    /** Reloads the page's data. */
    abstract override fun onRefresh()

    abstract override fun onError(e: Throwable)

    /** The view model whose messages and retry events the page shows. */
    abstract fun provideViewModel(): BaseViewModel

    open fun onOrderClick(order: Order) {}

    open fun onProductClick(product: Product) {}

    /** Shows the message as a snackbar of the host activity; does nothing for other hosts. */
    fun showMessage(message: String) {
        (activity as? AppUpdateBaseActivity)?.showSnackbar(message)
    }

    /**
     * Refreshes once on each retry event of the view model. Call from onViewCreated.
     */
    fun setupBaseViews() {
        provideViewModel().retryEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onRefresh() }
        }
    }
}
