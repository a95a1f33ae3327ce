/*
 * Runs the update check on the checker's own dispatcher and returns its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.home.HomeViewModel

suspend fun HomeViewModel.CheckUpdateCoroutine() =
        updateChecker.let { checker ->
            withContext(checker.dispatcher) {
                checker.WebEngageUpdateCheck()
            }
        }
