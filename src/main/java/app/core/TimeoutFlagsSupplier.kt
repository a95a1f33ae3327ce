package app.core

/** Supplies the timeout flag [TimerFactory] reads. */
class TimeoutFlagsSupplier {
    private val reading = FlagReading(Constants2.timeoutKey)

    fun get(): FlagReading = reading

    companion object {
        @JvmField
        val instance = TimeoutFlagsSupplier()
    }
}
