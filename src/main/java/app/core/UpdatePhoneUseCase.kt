/*
 * Sends one phone update through the source's phone repository, taking id, number, label,
 * preference and flag from the fixed params, and returns that call's result.
 */
package app.core

class UpdatePhoneUseCase(
    private val phoneSource: PhoneSource,
    private val params: PhoneSource.UpdateParams
) {

    suspend operator fun invoke() =
        phoneSource.phoneRepository.updatePhone(
            params.id,
            params.number,
            params.label,
            params.preference,
            params.flag
        )
}
