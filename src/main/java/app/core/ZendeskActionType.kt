package app.core

import kotlinx.coroutines.launch

/** Support-chat actions the app queues on ZendeskActionRegistry by name. */
enum class ZendeskActionType : () -> Unit {

    /** Logs the chat user out, in the SDK's own scope. */
    LOGOUT {
        override fun invoke() {
            val zendesk = Zendesk.instance()
            zendesk.scope.launch {
                zendesk.logoutUser()
            }
        }
    }
}
