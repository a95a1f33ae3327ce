/*
 * Chains, observes and combines Result values, judging success by whether data is present rather
 * than by subclass. map and flatMap pass data on or build an Error, the on-helpers return the same
 * result after their side effect, and zip awaits several deferred results and merges them into
 * one.
 */
@file:JvmName("ResultKt")

package ru.cynetro.tons.data.model.base

import app.core.ErrorMessages
import kotlinx.coroutines.Deferred

/**
 * An Error that still holds data is passed to downstream and its throwable is dropped; without
 * data the old throwable is kept, or else a default exception is made.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Result<T>.flatMap(downstream: (T) -> Result<R>): Result<R> {
    return this.data?.let {
        downstream((it))
    } ?: Result.Error(throwable = this.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
}

/**
 * Same data rule as flatMap, with the transformed value wrapped in Success.
 */
inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> {
    return this.data?.let {
        Result.Success(transform(it))
    } ?: Result.Error(throwable = this.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
}

/**
 * Runs block only when data is non-null, then returns this result unchanged.
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit) = this.onEach {
    if (this.succeeded) {
        this.data?.let(block)
    }
}

inline fun <T> Result<T>.onEach(block: () -> Unit) = this.apply { block() }

/**
 * Checks the throwable, not the data, so an Error carrying data still triggers block.
 */
inline fun <T> Result<T>.onError(block: () -> Unit) = this.onEach {
    if (this.isError) {
        block()
    }
}

/**
 * Any result without data, Error or not, becomes Success(value); one with data is kept even if it
 * has a throwable.
 */
inline fun <T> Result<T>.onErrorReturn(value: T) = if (!this.succeeded) {
    Result.Success(value)
} else {
    this
}

/** As [onErrorReturn], with the value made only when the result has no data. */
inline fun <T> Result<T>.onErrorReturn(value: () -> T): Result<T> = if (!this.succeeded) {
    Result.Success(value())
} else {
    this
}

// Returns the throwable of the first failed result, or a default exception when none has one.
fun getErrorOrDefault(vararg results: Result<*>): Throwable =
    results.firstOrNull { it.throwable != null }?.throwable
        ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)

/** The same, for this result and [other] (the form the two-result callers use). */
fun Result<*>.getErrorOrDefault(other: Result<*>): Throwable = getErrorOrDefault(this, other)

/**
 * Awaits a then b; transform runs only when both hold data, so Success(1) with Error(e) yields
 * Error(e).
 */
suspend inline fun <T1 : Any, T2 : Any, R : Any> zip(
    a: Deferred<Result<T1>>,
    b: Deferred<Result<T2>>,
    crossinline transform: (T1?, T2?) -> R
): Result<R> {
    val result1 = a.await()
    val result2 = b.await()

    return if (result1.succeeded && result2.succeeded) {
        Result.Success(transform(result1.data, result2.data))
    } else {
        Result.Error(throwable = getErrorOrDefault(result1, result2))
    }
}

/**
 * Three-result form, with the same await order and error rule.
 */
suspend inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> zip(
    a: Deferred<Result<T1>>,
    b: Deferred<Result<T2>>,
    c: Deferred<Result<T3>>,
    crossinline transform: (T1?, T2?, T3?) -> R
): Result<R> {
    val result1 = a.await()
    val result2 = b.await()
    val result3 = c.await()

    return if (result1.succeeded && result2.succeeded && result3.succeeded) {
        Result.Success(transform(result1.data, result2.data, result3.data))
    } else {
        Result.Error(throwable = getErrorOrDefault(result1, result2, result3))
    }
}

suspend inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> zip(
    a: Deferred<Result<T1>>,
    b: Deferred<Result<T2>>,
    c: Deferred<Result<T3>>,
    d: Deferred<Result<T4>>,
    crossinline transform: (T1?, T2?, T3?, T4?) -> R
): Result<R> {
    val result1 = a.await()
    val result2 = b.await()
    val result3 = c.await()
    val result4 = d.await()

    return if (result1.succeeded && result2.succeeded && result3.succeeded && result4.succeeded) {
        Result.Success(transform(result1.data, result2.data, result3.data, result4.data))
    } else {
        Result.Error(throwable = getErrorOrDefault(result1, result2, result3, result4))
    }
}
