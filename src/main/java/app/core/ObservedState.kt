package app.core

import kotlinx.coroutines.flow.Flow

/** A state flow a view follows while it is shown ([MessageBottomSheet]): [await] hands on each state until cancelled. */
class ObservedState<T>(private val flow: Flow<T>) {
    suspend fun await(onState: suspend (T) -> Unit) {
        flow.collect { onState(it) }
    }
}
