package app.core

import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class ReplacementsErrorHandler(val model: PossibleReplacementsViewModel) : (Throwable?) -> Unit {
    /**
     * Any failure resets the list to its error view and reports the throwable through the model.
     */
    override fun invoke(throwable: Throwable?) {
        model.onFetchError(throwable)
    }
}
