package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemWithProductsFlagHandler(val viewModel: ProblemWithItemProductsViewModel) : Lambda(0), ValueSupplier2<Unit> {
    /**
     * Every call publishes true. Nothing here ever sets the flag back to false.
     */
    override fun get() {
        viewModel.problemFlag.publish(true)
    }
}
