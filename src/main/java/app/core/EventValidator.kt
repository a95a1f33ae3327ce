package app.core

/**
 * A function object that accepts a text form field and does nothing with it.
 */
object EventValidator : (FormField.Text) -> Unit {
    override fun invoke(entry: FormField.Text) {}
}
