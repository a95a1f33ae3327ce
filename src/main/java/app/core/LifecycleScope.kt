package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LifecycleScope : CoroutineScope {

    abstract val lifecycle: Lifecycle

    /**
     * Launches and runs the given block when the [lifecycle] controlling this [LifecycleScope]
     * is at least in [Lifecycle.State.CREATED] state.
     */
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = launch {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            // Suspends until the state is reached and pauses the block while the lifecycle is
            // below that state.
            lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
        }
    }

    /**
     * Launches and runs the given block when the [lifecycle] controlling this [LifecycleScope]
     * is at least in [Lifecycle.State.STARTED] state.
     */
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch {
        withContext(Dispatchers.Main.immediate) {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
        }
    }
}
