package app.core

import androidx.lifecycle.LifecycleObserver

/**
 * Passes lifecycle events to the current update state
 */
interface LifecycleStateHolder : LifecycleObserver
