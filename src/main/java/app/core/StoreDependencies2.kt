/*
 * Holds a store product repository and a dispatcher named preferences.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class StoreDependencies2 constructor(
    val storesRepository: StoreProductRepository,
    val preferences: CoroutineDispatcher
)
