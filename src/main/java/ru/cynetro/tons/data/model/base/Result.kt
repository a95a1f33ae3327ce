/*
 * Holds an outcome as optional data plus an optional throwable.
 */
package ru.cynetro.tons.data.model.base

sealed class Result<out T>(
    val data: T? = null,
    val throwable: Throwable? = null
) {
    /**
     * An Error given data also counts as succeeded, so both flags can be true.
     */
    val succeeded: Boolean = data != null
    val isError: Boolean = throwable != null

    class Success<T>(data: T) : Result<T>(data)

    class Error<T>(data: T? = null, throwable: Throwable) : Result<T>(data, throwable) {
        /** An error without data. */
        constructor(error: Throwable) : this(null, error)
    }
}
