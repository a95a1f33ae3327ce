/*
 * Removes a conversation event listener from Koala on the Puma.io context, suspending the caller
 * until removal is done.
 */
package app.core

import kotlinx.coroutines.withContext

internal suspend fun ConversationKitStore.removeEventListener(listener: ConversationEventListener) {
      withContext(Puma.io) {
            Koala.remove(listener)
            Unit
      }
}
