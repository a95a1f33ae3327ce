package app.core

/**
 * A form's text field as it stands: the field now ([current]) and the last state it told of
 * ([published]), which [TextFieldWatcher] updates as the user types.
 */
class FieldHolder(var current: FieldState.Text<*>) {
    var published: FormField.Text = current.state
        private set

    /** Records [state] as the field's state; [changed] false keeps the state already told of. */
    fun publish(state: FormField.Text, changed: Boolean) {
        if (changed) published = state
    }
}
