package app.core

class SelectionForwarder(
    private val handler: Function1<ChatItem.Option, Unit>,
    private val option: ChatItem.Option
) : Function1<String, Unit> {

    /**
     * The message text is ignored. The handler always gets the option this forwarder was built
     * with.
     */
    override fun invoke(message: String) =
        handler.invoke(option)
}
