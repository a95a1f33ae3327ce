// Stand-in for the support-chat SDK interface zendesk.android.messaging.Messaging, which no registry
// serves. Only the members the app calls.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    /** Opens the conversation with support. */
    fun showMessaging(context: Context)

    /** Messages from support the user has not read yet. */
    fun unreadMessageCount(): Int
}
