/*
 * Registers the lifecycle scope as an observer of its own lifecycle, or cancels the given
 * coroutine scope when the lifecycle has already ended.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Origin: LifecycleCoroutineScopeImpl.register
 */
class LifecycleRegisterContinuation(private val impl: LifecycleCoroutineScopeImpl) {
    operator fun invoke(scope: CoroutineScope) {
        // DESTROYED is the only state ordered below INITIALIZED, so this check passes unless the
        // lifecycle is destroyed.
        if (impl.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            impl.lifecycle.addObserver(impl)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
