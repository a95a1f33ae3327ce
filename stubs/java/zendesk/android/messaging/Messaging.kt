// Stand-in for the Zendesk Messaging SDK interface zendesk.android.messaging.Messaging, which no
// registry serves. Only the members the app calls.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)

    fun getUnreadMessageCount(): Int
}
