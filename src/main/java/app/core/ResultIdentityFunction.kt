package app.core

object ResultIdentityFunction : (FormField.Value) -> FormField.Value {
    /**
     * Returns the same value unchanged, making this a shared no-op mapping.
     */
    override fun invoke(value: FormField.Value) = value
}
