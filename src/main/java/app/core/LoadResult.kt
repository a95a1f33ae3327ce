package app.core

/**
 * A load the store list shows: still running, done with its data, or failed.
 */
sealed class LoadResult<out T> {
    object Loading : LoadResult<Nothing>()

    class Success<out T>(val data: T) : LoadResult<T>()

    class Error(val throwable: Throwable?) : LoadResult<Nothing>()

    fun doIfSuccess(block: (T) -> Unit) {
        if (this is Success) block(data)
    }

    fun doIfError(block: (Throwable?) -> Unit) {
        if (this is Error) block(throwable)
    }
}
