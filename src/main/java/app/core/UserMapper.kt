/*
 * Zero-argument function that takes the User from a Found result's success value and wraps it in a
 * UserItem; any other shape throws ClassCastException.
 */
package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.User

class UserMapper(val found: ClamResult.Found) : Lambda<ConversationModels.UserItem>(0), Function0<ConversationModels.UserItem> {
    override fun invoke(): ConversationModels.UserItem {
        return ConversationModels.UserItem((found.value as Result2.Success<*>).value as User)
    }

}
