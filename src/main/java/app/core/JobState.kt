package app.core

import app.core.CompositeMemoryCache.Value as CachedValue

/**
 * Markers and empty states used to track job completion.
 */
object JobStateSymbols : FlagSupplier {
    @JvmField
    var cachedValue: CachedValue? = null

    /**
     * Named marker objects, each created once with this object and shared by every user.
     */
    @JvmField
    val COMPLETING_ALREADY = AngleBracketed("COMPLETING_ALREADY")
    @JvmField
    val COMPLETING_WAITING_CHILDREN = AngleBracketed("COMPLETING_WAITING_CHILDREN")
    @JvmField
    val COMPLETING_RETRY = AngleBracketed("COMPLETING_RETRY")
    @JvmField
    val TOO_LATE_TO_CANCEL = AngleBracketed("TOO_LATE_TO_CANCEL")
    @JvmField
    val SEALED = AngleBracketed("SEALED")
    /**
     * Two shared empty states, one holding false and one holding true.
     */
    @JvmField
    val FALSE_STATE = EmptyState(false)
    @JvmField
    val TRUE_STATE = EmptyState(true)

    // Returns the boxed state of a holder, or the state itself.
    @JvmStatic
    fun unbox(state: Any?): Any? = if (state is StatefulHolder) state.stateful else state

    /**
     * Reads the registry's current value on every call; nothing is cached in this object.
     */
    override fun get(): Any? {
        val flag: ConfigFlag<Long> = ConfigFlags.longFlag
        return FlagRegistry.instance.get().value()
    }
}
