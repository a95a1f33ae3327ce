/*
 * Holds two repositories and an optional dispatcher whose type is the kotlinx CoroutineDispatcher
 * imported under an alias.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class RepositoryBundle7(
        val specialRequestRepository: SpecialRequestRepository,
        val storesRepository: StoreProductRepository,
        val dispatcher: BaseDispatcher?
    )
