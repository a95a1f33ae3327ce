// Stand-in for the support-chat SDK class zendesk.conversationkit.android.internal.faye.DefaultSunCoFayeClient,
// the client of the chat service's realtime (Faye) channel, which no registry serves and whose service is not
// reachable here: it opens no connection, so nothing arrives on it. What the tree's realtime handlers hand it goes
// out on [events], in order, to whoever collects them; the activities it is told go out through [eventPublisher].
package zendesk.conversationkit.android.internal.faye

import app.core.EventPublisher
import app.core.FayeMessage
import kotlinx.coroutines.channels.Channel

class DefaultSunCoFayeClient {
    /** The realtime events for the conversation kit: each message that arrived, with its event id. */
    val events = Channel<FayeMessage>(Channel.UNLIMITED)

    /** Where the realtime activities (typing, a conversation read) go to the conversation kit. */
    val eventPublisher = EventPublisher()
}
