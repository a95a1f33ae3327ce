/*
 * Binds a form to an update callback so that it can be passed where a one-argument fields listener
 * is expected.
 */
package app.core

import zendesk.conversationkit.android.model.Field

internal class FieldsUpdateFunction(
    private val update: (fields: List<Field>, form: ChatItem.Form) -> Unit,
    private val form: ChatItem.Form
) : (List<Field>) -> Unit {
    override fun invoke(fields: List<Field>) {
        update(fields, form)
    }
}
