/*
 * Groups two repositories and a nullable dispatcher named preferences into one holder.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class RepositoryHolder3(
    val specialRequestRepository: SpecialRequestRepository,
    val storesRepository: StoreProductRepository,
    val preferences: CoroutineDispatcher?
)
