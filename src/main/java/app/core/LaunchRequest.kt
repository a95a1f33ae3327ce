package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.base.Result

/** Runs [block] in the view model's scope: its value goes to [onSuccess], a failure to the view model's handleError. */
fun <T> launchRequest(viewModel: BaseViewModel, block: suspend (CoroutineScope) -> Result<T>, onSuccess: (T) -> Unit): Job =
    viewModel.launchForResult({ block(this) }, onSuccess)
