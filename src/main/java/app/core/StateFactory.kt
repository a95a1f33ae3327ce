package app.core

import app.core.flow.*
import kotlinx.coroutines.flow.MutableStateFlow as State

object StateFactory {

    /**
     * Two shared states, created once with the object and told apart by name.
     */
    val NONE = AngleBracketed(name = "NONE")
    val PENDING = AngleBracketed(name = "PENDING")

    // A null value is stored as a marker object
    fun <T> wrap(t: T): State<T> = ProcessResult(t ?: NullMarker.NULL)



}
