/*
 * Callback for displayed form fields that does nothing with them.
 */
package app.core

import zendesk.ui.android.conversation.form.DisplayedField

object DisplayedFieldIgnorer : Function1<DisplayedField, Unit> {
    override fun invoke(displayedField: DisplayedField) {}
}
