package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state holder StateFactory.wrap makes (kotlinx's StateFlowImpl, private there): a state flow holding the value,
 * built through kotlinx's public MutableStateFlow. A null value comes wrapped as NullMarker.NULL and is held as null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ProcessResult(value: Any): MutableStateFlow<T> =
    MutableStateFlow((if (value === NullMarker.NULL) null else value) as T)
