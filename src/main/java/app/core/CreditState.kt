/*
 * Replaces any FormState2 with one built only from available and isSuccess.
 */
package app.core

class CreditState(
        val available: Int?,
        val isSuccess: Boolean
) : Function1<FormState2, FormState2> {

    override fun invoke(state: FormState2): FormState2 {
        return FormState2(available, isSuccess)
    }
}
