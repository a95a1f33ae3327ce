/*
 * Returns a copy of the email field that carries the form state's value, using an empty string
 * when that value is null.
 */
package app.core

import zendesk.conversationkit.android.model.Field

class EmailFieldUpdater(private val field: Field) : (Any?) -> Any? {
    override fun invoke(updatedObject: Any?): Any? {
        val formField = updatedObject as FormField.State
        return (field as Field.Email).copy(value = formField.value ?: "")
    }
}
