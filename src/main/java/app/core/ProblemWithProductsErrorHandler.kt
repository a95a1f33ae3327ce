package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

public class ProblemWithProductsErrorHandler(private val model: ProblemWithItemProductsViewModel) : (Throwable?) -> Unit {

    /**
     * The throwable itself is ignored. Every failure fires the model's error event.
     */
    override fun invoke(e: Throwable?) {
        ErrorNotifier.call(model._errorEvent)
    }
}
