/*
 * Sits between an image request and a PoolableTarget, passing start, success, error and clear on
 * to the target while keeping bitmap reference counts in step. Unless the counter is a
 * NoOpBitmapCallback, each bitmap handed over is incremented, recorded for this delegate in the
 * registry entry for the target's key, and the bitmap it replaces is decremented. Results go
 * straight to the target when the transition is NoneTransition or the target is not a
 * TransitionTarget; otherwise the transition runs between listener callbacks. With a no-op counter
 * only the forwarding happens.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

/**
 * A target delegate that pools its bitmaps if supported.
 */
class PoolableTargetDelegate(
        val target: PoolableTarget<*>,
        val referenceCounter: BitmapReferenceCounter,
        val listener: EventListener,
        val logger: Logger?
) : TargetDelegate() {

    override suspend fun success(result: SuccessResult) {
        val drawable = result.dr
        // Null unless that value is a BitmapDrawable; then nothing is counted, and
        // updateMemoryCache below removes and decrements this delegate's previous bitmap.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap

        val target = target
        val request = result.request
        val transition = request.transition
        val logger = logger
        if (referenceCounter !is NoOpBitmapCallback) {
            // We need to increment/decrement the bitmap in the bitmap pool.
            if (bitmap != null) {
                // Incrementing before updateMemoryCache matters when the new bitmap is the one
                // already held: its count goes up, then down, rather than briefly to zero. For
                // example, showing B after A increments B here, then decrements A below.
                referenceCounter.increment(bitmap)
            }
            when {
                transition === NoneTransition -> target.onSuccess(drawable)
                target !is TransitionTarget -> {
                    // Logs only when the request has a tag, a logger exists and its level is DEBUG
                    // or more verbose; the transition is skipped either way.
                    if (request.parameters.tag != null && logger != null && logger.level() <= Log.DEBUG) {
                        logger.log(TAG, Log.DEBUG, "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                    }

                    target.onSuccess(drawable)
                }
                else -> {
                    // onStart and onFinish bracket the transition for this request.
                    listener.onStart(request)

                    transition.transition(target, result)

                    listener.onFinish(request)
                }
            }
            updateMemoryCache(this, bitmap)
        } else {
            // No-op counter: no counting or registry update, only the same delivery to the target.
            when {
                transition === NoneTransition -> target.onSuccess(drawable)
                target !is TransitionTarget -> {
                    if (request.parameters.tag != null && logger != null && logger.level() <= Log.DEBUG) {
                        logger.log(TAG, Log.DEBUG, "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                    }

                    target.onSuccess(drawable)
                }
                else -> {
                    listener.onStart(request)

                    transition.transition(target, result)

                    listener.onFinish(request)
                }
            }
        }
    }

    override suspend fun error(result: ErrorResult) {
        val target = target
        val request = result.request
        val transition = request.transition
        val logger = logger
        if (referenceCounter !is NoOpBitmapCallback) {
            when {
                transition === NoneTransition -> target.onError(result.dr)
                target !is TransitionTarget -> {
                    if (request.parameters.tag != null && logger != null && logger.level() <= Log.DEBUG) {
                        logger.log(TAG, Log.DEBUG, "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                    }

                    target.onError(result.dr)
                }
                else -> {
                    listener.onStart(request)

                    transition.transition(target, result)

                    listener.onFinish(request)
                }
            }
            // Decrement the bitmap as it's no longer referenced by the target.
            updateMemoryCache(this, null)
        } else {
            when {
                transition === NoneTransition -> target.onError(result.dr)
                target !is TransitionTarget -> {
                    if (request.parameters.tag != null && logger != null && logger.level() <= Log.DEBUG) {
                        logger.log(TAG, Log.DEBUG, "Ignoring '$transition' as '$target' does not implement coil.transition.TransitionTarget.", null)
                    }

                    target.onError(result.dr)
                }
                else -> {
                    listener.onStart(request)

                    transition.transition(target, result)

                    listener.onFinish(request)
                }
            }
        }
    }

    /**
     * Shows the placeholder; a non-null value is counted and recorded like a success bitmap, while
     * null drops and decrements this delegate's previous one.
     */
    override fun start(placeholder: Drawable?, value: Bitmap?) {
        if (referenceCounter !is NoOpBitmapCallback) {
            // Increment the bitmap as it's now referenced by the target.
            if (value != null) {
                referenceCounter.increment(value)
            }
            target.onStart(placeholder)

            // Update the memory cache.
           updateMemoryCache(this, value)
        } else {
            target.onStart(placeholder)
        }
    }

    override fun target(): Target? {
        return target
    }

    override fun clear() {
        // Clearing removes this delegate's record after the target clears, releasing the bitmap it
        // held.
        if (referenceCounter !is NoOpBitmapCallback) {
            target.clear()
            // Clear the memory cache.
            updateMemoryCache(this, null)
            } else {
                target.clear()
            }
        }

    companion object {

    /**
     * Tag for the debug messages about ignored transitions.
     */
    private const val TAG = "TargetDelegate"

    /**
     * Records bitmap for the delegate in the registry entry for its target's key, or removes the
     * record when bitmap is null. It then decrements whatever put or remove returns, which is the
     * bitmap held before for that delegate.
     */
    @JvmStatic
    fun updateMemoryCache(delegate: PoolableTargetDelegate, bitmap: Bitmap?) {
        val referenceCounter = delegate.referenceCounter
        val target = delegate.target
        val cacheValue = MemoryCacheRegistry.get(target.key())
        val value = if (bitmap != null) {
            cacheValue.bitmaps.put(delegate, bitmap)
        } else {
            cacheValue.bitmaps.remove(delegate)
        }

        // Nothing is released when the delegate held no bitmap before.
        if (value != null) {
            // Decrement the bitmap (if any old bitmap exists).
            referenceCounter.decrement(value)
            }
    }
}
}
