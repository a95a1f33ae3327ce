package app.core

/** The context of a task that can't be stopped: its status is always 0 and [stop] does nothing. */
object RequestHandle : Stoppable {
    /** The default context a task runs in. */
    @JvmField
    val DEFAULT: RequestHandle = this

    override fun status(): Int = 0

    override fun stop() {}
}
