package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.start.StartViewModel

suspend fun StartViewModel.authorizedUserUpdate() = componentBundle.run {
    // Inside run, this is the bundle, not the view model.
    withContext(dispatcher) { setLocationSelectionFromAreaCoroutine(this@run) }
}
