package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the addresses repository with the dispatcher its work runs on.
 */
class AddressesUseCase(
    val addressesRepository: AddressesRepository,
    val dispatcher: CoroutineDispatcher
) {
    /** A page of the customer's addresses, by (page, page size) (AddressesAndAreasCoroutine). */
    suspend fun execute(page: Pair<Int, Int>) =
        addressesRepository.getAllAddressesSelf(page.first.toString(), page.second.toString())
}
