/*
 * Bundles the store product repository, the cart repository and the preferences into one holder.
 */
package app.core

class StoreDependencies3(
    val storesRepository: StoreProductRepository,
    val cartRepository: CartRepository,
    val preferences: PreferenceHelper
)
