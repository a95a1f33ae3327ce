package app.core

import kotlinx.coroutines.CoroutineDispatcher

/** Creates a saved address (CreateAddress) through api, run on dispatcher (AddAddress). */
class CreateAddressUseCase(val api: AddressesRepository, val dispatcher: CoroutineDispatcher)
