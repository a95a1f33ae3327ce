package app.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.decode.DataSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CrossfadeTransition(
        val durationMillis: Int = 100,
        val fadeStart: Boolean = false
) : SuspendProcessor {
    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override suspend fun transition(target: DrawableViewSource, result: ImageResult) {
        // Skip the transition if the request completed from the memory cache.
        if (result is SuccessResult && result.metadata.dataSource == DataSource.MEMORY_CACHE) {
            target.onSuccess(result.drawable)
            return
        }
        // Skip the transition if the view is not visible.
        if (target.view.visibility != View.VISIBLE) {
            // Result types other than success or error set nothing.
            when (result) {
                is SuccessResult -> target.onSuccess(result.drawable)
                is ErrorResult -> target.onError(result.drawable)
            }
            return
        }

        // Declared outside the callback so the catch block can stop an animation already started.
        var activeCrossfade: CrossfadeDrawable? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                // Create the crossfade drawable.
                val oldDrawable = target.drawable
                val newDrawable = result.drawable
                val scalingMode = (target.view as? ImageView)?.scale ?: ScaleMode.FILL
                // Fade from the start unless the placeholder came from the memory cache.
                val fadeFromStart = !(result is SuccessResult && result.metadata.isPlaceholderCached)

                val crossfadeDrawable = CrossfadeDrawable(
                        oldDrawable,
                        newDrawable,
                        scalingMode,
                        durationMillis,
                        fadeFromStart,
                        fadeStart
                )
                activeCrossfade = crossfadeDrawable

                // Resume the continuation when the animation ends.
                crossfadeDrawable.callbacks.add(object : AnimationEndCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        // Removing itself first keeps the callback from resuming the continuation
                        // a second time, which would throw.
                        crossfadeDrawable.callbacks.remove(this)
                        continuation.resume(Unit)
                    }
                })

                // Set the payload on target.
                when (result) {
                    is SuccessResult -> target.onSuccess(crossfadeDrawable)
                    is ErrorResult -> target.onError(crossfadeDrawable)
                }
            }
        } catch (throwable: Throwable) {
            // Ensure we stop the animation if this coroutine is cancelled.
            activeCrossfade?.stop()
            // Rethrowing after cleanup lets cancellation and failures keep propagating to the
            // caller.
            throw throwable
        }
    }

    /**
     * Both durationMillis and fadeStart take part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CrossfadeTransition &&
                durationMillis == other.durationMillis &&
                fadeStart == other.fadeStart
    }

    /**
     * Hashes durationMillis and fadeStart, which keeps it consistent with equals.
     */
    override fun hashCode() = 31 * durationMillis + fadeStart.hashCode()
    override fun toString() = "CrossfadeTransition(durationMillis=$durationMillis)"
}
