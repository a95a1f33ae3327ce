package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.start.StartViewModel

suspend fun StartViewModel.authorizedUserUpdate() = bundle.run {
    // Inside run, this is bundle, not the view model.
    withContext(context, SetLocationSelectionFromAreaCoroutine(this, null))
}
