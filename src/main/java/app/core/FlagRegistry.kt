package app.core

/** The registry whose supplier hands out the long flag [LockStates] reads. */
class FlagRegistry(@JvmField val supplier: FlagStore) {
    /** The supplier's current reading ([JobStateSymbols] reads it this way). */
    fun get(): FlagReading = supplier.get()

    companion object {
        @JvmField
        val instance = FlagRegistry(FlagStore(Constants2.LONG_KEY))
    }
}
