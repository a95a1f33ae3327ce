/*
 * Dispatches a TYPING_START typing action for this conversation id to the screen's view model.
 */
package app.core

public suspend fun ConversationTypingEvents.sendTypingStartEvent(): Unit {
  conversationScreenViewModel.dispatch(ConversationAction.Typing(ActivityType.TYPING_START,
      conversationId))
}
