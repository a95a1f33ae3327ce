package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemWithProductsFlagHandler(val viewModel: ProblemWithItemProductsViewModel) : () -> Unit {
    /**
     * Every call publishes true; ProblemWithProductsDismissHandler sets it back to false.
     */
    override fun invoke() {
        viewModel._productsLoading.publish(true)
    }
}
