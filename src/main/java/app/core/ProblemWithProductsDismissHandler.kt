package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

/**
 * Ends the products load: sets the loading flag that ProblemWithProductsFlagHandler raised back to
 * false.
 */
class ProblemWithProductsDismissHandler(val viewModel: ProblemWithItemProductsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._productsLoading.publish(false)
    }
}
