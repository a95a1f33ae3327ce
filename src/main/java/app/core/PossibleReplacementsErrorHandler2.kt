/*
 * Error callback for the possible-replacements view model that ignores the throwable and calls
 * report with the model's errors.
 */
package app.core

import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class PossibleReplacementsErrorHandler2(
    private val model: PossibleReplacementsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        report(model.errors)
    }
}
