package app.core

/** The marker the tree's lazy values (LazyValue, SynchronizedLazy, SafeLazyValue) hold until first computed. */
object LazyMarker {
    @JvmField
    val UNINITIALIZED = Any()
}
