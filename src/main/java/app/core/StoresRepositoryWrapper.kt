/*
 * Bundles a store product repository with a preference helper.
 */
package app.core

class StoresRepositoryWrapper(
    val storesRepository: StoreProductRepository,
    val preferences: PreferenceHelper
)
