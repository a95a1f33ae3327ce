package app.core

import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class ReplacementsErrorHandler(val model: PossibleReplacementsViewModel) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; the model's errorMessage is shown for any failure.
     */
    override fun invoke(throwable: Throwable) {
        ErrorNotifier.showError(model.errorMessage)
    }
}
