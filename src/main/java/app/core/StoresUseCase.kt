package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a repository and optional preferences; its blocks reach the repository through it.
 */
class StoresUseCase(private val storesRepository: StoreProductRepository, private val preferences: CoroutineDispatcher?) {
    /** The store products repository its blocks ask (GetStoreProductsNextCoroutine). */
    val repository: StoreProductRepository
        get() = storesRepository
}
