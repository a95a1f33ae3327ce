package app.core

object ResultIdentityFunction : (FormField.State) -> FormField.State {
    /**
     * Returns the same value unchanged, making this a shared no-op mapping.
     */
    override fun invoke(value: FormField.State) = value
}
