package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

public class ProblemWithProductsErrorHandler(private val model: ProblemWithItemProductsViewModel) : (Throwable) -> Unit {

    /**
     * The throwable itself is ignored. Every failure shows the model's errors.
     */
    override fun invoke(e: Throwable) {
        ErrorNotifier.showError(model.errors)
    }
}
