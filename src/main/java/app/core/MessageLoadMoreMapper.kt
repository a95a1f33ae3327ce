/*
 * Maps a chat screen state to a new one. It first copies the messages and load-more values from
 * the input, then replaces the messages with MessageListMapper's value and passes load-more
 * through FilterStateReducer.
 */
package app.core

class MessageLoadMoreMapper(
    private val messageListBuilder: MessageListRendering.Builder,
    private val chatItemBuilder: ChatItem.Builder
) : (ChatScreenState) -> ChatScreenState {
    override fun invoke(messageLoadMoreRendering: ChatScreenState) = messageLoadMoreRendering.let { rendering ->
        ChatScreenState.Builder().let { builder ->
            builder.messages = rendering.messages
            builder.loadMore = rendering.loadMore
            builder.messages = MessageListMapper(messageListBuilder)
            builder.loadMore = FilterStateReducer(chatItemBuilder).invoke(builder.loadMore)
            ChatScreenState(builder)
        }
    }
}
