/*
 * Handles messaging calls by logging a not-initialized SDK error at error priority under the
 * "Zendesk" tag instead of opening messaging.
 */
package app.core

import android.content.Context

class ZendeskLogger : MessagingClient {
    override fun showMessaging(context: Context) {
        val error = SdkError.NotInitialized.instance
        val description = error.description
        Logger.log(Logger.Priority.ERROR, "Zendesk", description, error)
    }

    override fun unreadMessageCount(): Int {
        val error = SdkError.NotInitialized.instance
        val description = error.description
        Logger.log(Logger.Priority.ERROR, "Zendesk", description, error)
        // No count is available, so zero unread messages are reported.
        return 0
    }

    companion object {
        @JvmField
        val instance = ZendeskLogger()
    }

}
