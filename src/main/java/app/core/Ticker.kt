package app.core

/** Runs a task over and over at a fixed interval once started, until stopped. */
interface Ticker {
    fun start()

    fun stop()
}
