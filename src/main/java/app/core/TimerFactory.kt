/*
 * Supplies the shared timeout flag from TimeoutFlagsSupplier and builds TickerImpl tickers with a
 * default initial delay of 500 ms.
 */
package app.core

object TimerFactory : FlagSupplier {

    override fun value(): Any? {
        val timeoutKey = Constants2.timeoutKey
        return TimeoutFlagsSupplier.instance.get().timeout()
    }

    fun create(
        initialDelayMillis: Long = 500L,
        task: Function0<Unit>
    ): Ticker = TickerImpl(
        task, initialDelayMillis
    )

}
