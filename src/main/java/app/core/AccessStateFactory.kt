package app.core

import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.model.User

/**
 * Makes the access level a mapped result moves the conversation kit to (ConversationMapper): the app's access
 * once access is given for a config and credentials, the integration's when only the config is refreshed, a
 * user's in their session. Each runs its actions on [kit] and keeps the kit's storage.
 */
class AccessStateFactory(private val kit: ConversationKit) {

    fun createAccess(config: ConfigValues, credentials: SessionCredentials): AccessState = AppAccess(kit, kit.storage)

    fun refreshAccess(config: ConfigValues): AccessState = IntegrationAccessAction(kit)

    fun userAccess(config: ConfigValues, credentials: SessionCredentials, user: User, session: UserProcessor): AccessState =
        UserAccessState(session, kit.storage)
}
