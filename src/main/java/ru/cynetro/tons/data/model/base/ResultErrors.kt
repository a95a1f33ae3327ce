package ru.cynetro.tons.data.model.base

/**
 * The error to report when two results are needed together: this result's throwable, else the
 * other's, else a plain exception saying data was missing.
 */
fun Result<*>.getErrorOrDefault(other: Result<*>): Throwable =
    throwable ?: other.throwable ?: IllegalStateException("No data")
