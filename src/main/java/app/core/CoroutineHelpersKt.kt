@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.internal.IMPLEMENTATIONS
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

// The suppressions above give access to the internal coroutine machinery used below.

/**
 * Creates a coroutine for this block without intercepting it. Compiled suspend lambdas create
 * themselves; other blocks are wrapped, with the restricted form used for an empty context.
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    if (this is BaseContinuationImpl) {
        // Compiled suspend lambdas build their own continuation around the receiver and
        // completion, so no wrapper is needed.
        create(receiver, completion)
    } else {
        val context = completion.context
        // An empty context gets the restricted wrapper. Any other context is handed to the wrapper
        // explicitly.
        if (context === EmptyCoroutineContext) {
            RestrictedSuspendFunctionContinuation(completion, this, receiver)
        } else {
            SuspendFunctionContinuation(completion, context, this, receiver)
        }
    }

fun joinWithColon(first: String, second: String?): String {
    // toString() turns null into "null", the same four characters append writes, so the capacity
    // is exact. For example, "a" and null give "a:null", with capacity 6.
    val length = second.toString().length
    return StringBuilder(first.length + 1 + length).append(first).append(":").append(second).toString()
}

fun isMediaStoreUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/**
 * Reads the first attribute of [dimensionAttr] from the current theme as a pixel size, 0 if missing.
 */
fun getDimensionPixelSize(context: Context, dimensionAttr: IntArray): Int {
    val array = context.obtainStyledAttributes(TypedValue().data, dimensionAttr)
    val dimensionPixelSize = array.getDimensionPixelSize(0, 0)
    // Read the value before recycling, because the array must not be used after recycle().
    array.recycle()
    return dimensionPixelSize
}

/**
 * Returns the intercepted continuation of a compiled continuation, or this continuation otherwise.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

fun joinWithColons(first: String, second: String?, third: String?): String {
    // Null parts count as "null", as in joinWithColon. For example, "a", "b" and null give
    // "a:b:null", with capacity 8.
    val secondLength = second.toString().length
    val thirdLength = third.toString().length
    val builder = StringBuilder(first.length + 2 + secondLength + thirdLength)
    builder.append(first).append(":").append(second).append(":")
    return builder.append(third).toString()
}

/**
 * Runs the block in the current thread; a thrown exception or an immediate result is delivered to [completion].
 */
fun <R, T> (suspend (R) -> T).startCoroutineUnintercepted(receiver: R, completion: Continuation<T>) {
    // An exception thrown synchronously goes to completion and is never thrown to the caller.
    val value = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later, so it must not be
    // resumed here too.
    if (value !== COROUTINE_SUSPENDED) {
        completion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs the block in the current thread and completes the scope coroutine with its result,
 * returning [COROUTINE_SUSPENDED] while the block or the coroutine's children are not done.
 */
fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    // A thrown exception becomes an exceptional state, so it completes the scope like a normal
    // result.
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // Completion may have to wait for child coroutines. In that case the caller suspends until
    // they finish.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        // The block ran undispatched, so its failure is rethrown straight to the caller.
        throw state.cause
    }
    return state.unboxState()
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the same
    // exception is skipped.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Name of a JSON token given by its number; any other number gives "null".
 */
fun jsonTokenName(token: Int): String = when (token) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

/**
 * True if both sizes are given (not [Int.MIN_VALUE]) and fit within 512 x 384.
 */
fun isThumbnailSize(width: Int, height: Int): Boolean =
    width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
