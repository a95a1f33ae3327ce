package app.core

import zendesk.conversationkit.android.model.User

/** Runs the conversation kit's actions for a user. */
interface UserProcessor {
    /** The user the actions run for; null while nobody is logged in. */
    val user: User? get() = null
}
