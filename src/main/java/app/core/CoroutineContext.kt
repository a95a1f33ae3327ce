package app.core

interface CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key<*>): CoroutineContext
    /**
     * Adding EmptyContext returns this. Otherwise each element of context is folded onto this
     * through ContextMerger.
     */
    fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyContext) this else context.fold(this, ContextMerger)

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        // An element is a context holding only itself.
        override operator fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyContext else this
    }
}
