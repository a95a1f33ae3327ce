package app.core

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.cynetro.tons.data.model.base.Result

/**
 * Base [ViewModel] with common fields and helper methods.
 */
/**
 * An error handler typed on a non-null throwable, as the screens' handlers are, where launch hands on a
 * nullable one: a missing throwable becomes the unsupported-operation one.
 */
fun ((Throwable) -> Unit).onAnyError(): (Throwable?) -> Unit =
    { this(it ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)) }

abstract class BaseViewModel : ViewModel() {

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = _errorMessage

    private val _retryEvent = MutableLiveData<Event<Unit>>()
    val retryEvent: LiveData<Event<Unit>> = _retryEvent

    private val _loading = MutableLiveData<Boolean>()
    open val loading: LiveData<Boolean> = _loading

    fun <T> launchForResult(
        block: suspend CoroutineScope.() -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable?) -> Unit = ::handleError,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ): Job {
        // Exceptions thrown by block reach onError here, and onEnd is then called as well.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
            onEnd()
        }
        return viewModelScope.launch(exceptionHandler) {
            onStart()
            val result = block()
            if (result is Result.Success) {
                // A Success with null data calls neither onSuccess nor onError.
                result.data?.let { onSuccess(it) }
            } else if (result is Result.Error) {
                onError(result.throwable)
            }
            onEnd()
        }
    }

    /**
     * Like launchForResult, but sets loading true at start and false at end.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable?) -> Unit
    ): Job = launchForResult(
        block,
        onSuccess,
        onError,
        { _loading.value = true },
        { _loading.value = false }
    )

    /** Only logs the error; nothing is shown to the user. */
    fun logError(e: Throwable) {
        Log.e(javaClass.simpleName, e.message, e)
    }

    /** Posts message to errorMessage from any thread. */
    protected fun postMessage(message: String) {
        _errorMessage.postValue(Event(message))
    }

    open fun handleError(throwable: Throwable?) {
        // Network errors become a retry event only while retryEvent is observed; otherwise any
        // message is shown.
        if (retryEvent.hasActiveObservers() && throwable.isNetworkError()) {
            _retryEvent.postEvent()
        } else
            throwable?.getMessage()?.let { _errorMessage.publish(it) }
    }
}
