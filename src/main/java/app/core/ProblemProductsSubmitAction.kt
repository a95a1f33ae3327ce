/*
 * A no-argument callback that, when invoked, publishes true to the view model's products-loading
 * value.
 */
package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemProductsSubmitAction(
    private val viewModel: ProblemWithItemProductsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel._productsLoading.publish(true)
    }
}
