package app.core

import kotlinx.coroutines.CoroutineDispatcher

/** Finds a saved delivery address by its id, on its dispatcher. */
class DeliveryAddressFetcher(val repository: AddressRepository, val dispatcher: CoroutineDispatcher)
