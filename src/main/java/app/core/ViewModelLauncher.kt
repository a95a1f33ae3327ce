package app.core

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.base.Result

/**
 * Base of the view models that report a failed request through one shared error event.
 */
abstract class ViewModelLauncher : BaseViewModel() {

    val baseErrorEvent = MutableLiveData<Event<Unit>>()

    companion object {
        /**
         * [BaseViewModel.launchForResult] as Java callers spell it, with Kotlin's default-argument mask
         * and marker (not read): [onStart] runs first, the block's result reaches [onSuccess] or
         * [onError], [onEnd] runs last.
         */
        @JvmStatic
        fun <T> launch(
            viewModel: BaseViewModel,
            block: suspend (CoroutineScope) -> Result<T>,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
            onStart: (() -> Unit)?,
            onEnd: (() -> Unit)?,
            mask: Int,
            marker: Any?
        ): Job = viewModel.launchForResult({ block(this) }, onSuccess, { it?.let(onError) }, onStart ?: {}, onEnd ?: {})

        /** The same with only the step that runs once the block is done ([onEnd]). */
        @JvmStatic
        fun <T> launch(
            viewModel: BaseViewModel,
            block: suspend (CoroutineScope) -> Result<T>,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
            onEnd: () -> Unit
        ): Job = viewModel.launchForResult({ block(this) }, onSuccess, { it?.let(onError) }, {}, onEnd)
    }
}
