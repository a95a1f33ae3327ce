package app.core

/** An error of the SDK with a message for the log. */
class ZendeskErrorInfo(override val message: String) : Throwable(message) {
    companion object {
        @JvmField
        val unknown = ZendeskErrorInfo("An unknown error occurred in the support-chat SDK.")
    }
}
