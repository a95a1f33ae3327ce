/*
 * Groups the store product repository with the preference helper as one dependency.
 */
package app.core

class StoresHolder(val storesRepository: StoreProductRepository, val preferences: PreferenceHelper)
