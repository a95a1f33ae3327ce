/*
 * Sends a Submit action with the fields, container and url to the view model, and does nothing
 * when url is null.
 */
package app.core

class FormSubmitAction(val url: String?, val handler: ConversationScreenViewModel) :
    (List<Any?>, MessageContainer.FormMessageContainer) -> Unit {

    override fun invoke(fields: List<Any?>, formMessageContainer: MessageContainer.FormMessageContainer) {
        url?.let { handler.dispatch(ConversationAction.Submit(fields, formMessageContainer, it)) }
    }
}
