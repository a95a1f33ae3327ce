package app.core

/** A message row of the conversation as a form's submit hands it on. */
sealed class MessageContainer {
    data class FormMessageContainer(val message: ChatItem.Message) : MessageContainer()
}
