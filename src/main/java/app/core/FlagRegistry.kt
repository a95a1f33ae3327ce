package app.core

/** The registry whose supplier hands out the long flag [LockStates] reads. */
class FlagRegistry(@JvmField val supplier: FlagStore) {
    companion object {
        @JvmField
        val instance = FlagRegistry(FlagStore(Constants2.LONG_KEY))
    }
}
