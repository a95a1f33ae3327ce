package app.core

import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class PossibleReplacementsErrorHandler(private val model: PossibleReplacementsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error itself is not passed on; only errorEvents reaches onFetchCartProductsError.
        onFetchCartProductsError(model.errorEvents)
    }
}
