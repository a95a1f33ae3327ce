package app.core

/** A worker that runs [onStop] when it is stopped ([WorkerStopTask]). */
interface ManagedWorker {
    val onStop: () -> Unit
}
