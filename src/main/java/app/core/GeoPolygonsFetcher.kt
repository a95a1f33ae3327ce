/*
 * Fetches the store for the current region and store id, then loads the delivery areas listed on
 * it, which come back as int keys mapped to lists of double pairs.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

class GeoPolygonsFetcher(
    private val addressRepositories: AddressRepositories
) {

    suspend operator fun invoke(): Result<Map<Int, List<Pair<Double, Double>>>> =
        with(addressRepositories.storeRepository.fetchStore(addressRepositories.storeRepository.regionId(), addressRepositories.source.storeId())) {
            // Without store data, the fetch error is returned, or a missing-store error when there
            // is none; a store with no area ids requests an empty list.
            data?.let { store ->
                addressRepositories.addressRepository.fetchAreas(store.deliveryAreaIds ?: emptyList())
            } ?: Result.Error(throwable = throwable
                ?: UnsupportedOperationException(LoginPermissions.MISSING_STORE_MESSAGE))
        }
}
