/*
 * Groups an AppProcessor and a ConversationKitStorage under the BaseAccess name "AppAccess".
 */
package app.core

data class AppAccess(
    val appProcessor: AppProcessor,
    val conversationKitStorage: ConversationKitStorage,
) : BaseAccess("AppAccess")
