// Stand-in for the Zendesk Messaging SDK class zendesk.android.Zendesk, which no registry serves.
// It holds only what the app calls; it never reaches a network and reports that it is not
// initialised, so callers take their failure path.
package zendesk.android

import android.content.Context
import zendesk.android.events.ZendeskEventListener
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory
import zendesk.android.pageviewevents.PageView

class Zendesk private constructor() {
    /** Nothing to show: no conversation can be opened and nothing is ever unread. */
    val messaging: Messaging = object : Messaging {
        override fun showMessaging(context: Context) {}

        override fun getUnreadMessageCount(): Int = 0
    }

    /** No event is ever sent, so listeners are not kept. */
    fun addEventListener(listener: ZendeskEventListener) {}

    fun removeEventListener(listener: ZendeskEventListener) {}

    fun sendPageViewEvent(
        pageView: PageView,
        successCallback: SuccessCallback<Unit>,
        failureCallback: FailureCallback<Throwable>
    ) {
        failureCallback.onFailure(IllegalStateException("Zendesk SDK is not part of this build"))
    }

    companion object {
        /** The instance before (or without) a successful initialize. */
        @JvmStatic
        val instance: Zendesk = Zendesk()

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory? = null
        ) {
            failureCallback.onFailure(IllegalStateException("Zendesk SDK is not part of this build"))
        }
    }
}
