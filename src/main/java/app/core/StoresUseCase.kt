package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds a repository and optional preferences; its blocks reach the repository through it.
 */
class StoresUseCase(private val storesRepository: StoreProductRepository, private val preferences: CoroutineDispatcher?) {
    /** The store products repository its blocks ask (GetStoreProductsNextCoroutine). */
    val repository: StoreProductRepository
        get() = storesRepository

    /** The dispatcher its blocks run on: the one it was given, else IO (executeGetProductsV3Next). */
    val dispatcher: CoroutineDispatcher
        get() = preferences ?: Dispatchers.IO

    /** The page behind a listing's next link, through GetStoreProductsNextCoroutine. */
    suspend fun getStoreProductsNext(nextUrl: String?) = GetStoreProductsNextCoroutine(this, nextUrl.orEmpty())()
}
