package app.core

import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEventListener

class ListenerLaunchTask(private val listener: ZendeskEventListener) : Function0<Unit>{
    override fun invoke() {
        Zendesk.instance.addEventListener(listener)
    }
}
