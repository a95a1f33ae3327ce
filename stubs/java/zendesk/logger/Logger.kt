// Stand-in for the Zendesk SDK logger zendesk.logger.Logger: only the switch the app sets.
package zendesk.logger

object Logger {
    private var loggable = false

    @JvmStatic
    fun setLoggable(loggable: Boolean) {
        this.loggable = loggable
    }
}
