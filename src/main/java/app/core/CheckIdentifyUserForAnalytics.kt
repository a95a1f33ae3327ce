/*
 * Runs the home view model's analytics user identification on the identifier's own dispatcher and
 * returns its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.home.HomeViewModel

internal suspend fun HomeViewModel.checkIdentifyUserForAnalytics(): Any? {
    val identifier = analyticsUserIdentifier
    return withContext(
        identifier.dispatcher
    ) {
        identifier.identifyUser()
    }
}
