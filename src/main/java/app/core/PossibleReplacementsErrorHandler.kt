/*
 * Hands each fetch error, which may be null, to the possible-replacements view model's
 * onFetchError.
 */
package app.core

import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class PossibleReplacementsErrorHandler(private val model: PossibleReplacementsViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        model.onFetchError(error)
    }
}
