package app.core

import zendesk.conversationkit.android.model.User

/**
 * What the support chat keeps for one app: its signed-in chat user, null when none is
 * ([clearUser] forgets it). Held in memory, as the chat service is not reachable here.
 */
class AppStorage {
    @Volatile
    var user: User? = null
}
