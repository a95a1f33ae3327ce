// Stand-in for the Zendesk Messaging SDK listener zendesk.android.events.ZendeskEventListener,
// which no registry serves.
package zendesk.android.events

fun interface ZendeskEventListener {
    fun onEvent(zendeskEvent: ZendeskEvent)
}
