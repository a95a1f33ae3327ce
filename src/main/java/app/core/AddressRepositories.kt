package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the address, store and area repositories with a dispatcher so they pass as one argument.
 */
class AddressRepositories constructor(
    val geocoderRepository: AddressRepository,
    val storesRepository: StoreProductRepository,
    val areasRepository: AreasRepository,
    val dispatcher: CoroutineDispatcher
)
