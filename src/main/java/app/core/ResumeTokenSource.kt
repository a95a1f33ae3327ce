/*
 * Exposes the RESUME_TOKEN constant and returns the value read from FlagValues' flags.
 */
package app.core

object ResumeTokenSource : FlagSupplier {
    @JvmField
    val RESUME_TOKEN = AngleBracketed("RESUME_TOKEN")

    override fun getValue(): Any =
        FlagValues.INSTANCE.flags().flagValue()
}
