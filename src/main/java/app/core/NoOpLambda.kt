/*
 * Accepts any FormField and does nothing, as a placeholder Function1.
 */
package app.core

internal object NoOpLambda : Function1<FormField, Unit> {
    override fun invoke(formField: FormField) {
    }
}
