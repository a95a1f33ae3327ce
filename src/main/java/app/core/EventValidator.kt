package app.core

/**
 * Accepts every entry; invoking it has no effect.
 */
object EventValidator : (FormField.Entry) -> Unit {
    override fun invoke(entry: FormField.Entry) {}
}
