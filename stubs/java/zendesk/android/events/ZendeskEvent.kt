// Stand-in for the Zendesk Messaging SDK event class zendesk.android.events.ZendeskEvent, which no
// registry serves. Only the event the app reads.
package zendesk.android.events

sealed class ZendeskEvent {
    class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()
}
