/*
 * When invoked, passes the current Zendesk messaging unread count to the given callback.
 */
package app.core

class ItemCountCallback(private val callback: (Int) -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        callback(Zendesk.instance().messaging.unreadMessageCount())
    }
}
