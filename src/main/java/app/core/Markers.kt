package app.core

/** Marker results of channel operations. */
object Markers {
    @JvmField
    val SUCCESS: Any = Symbol("SUCCESS")
}
