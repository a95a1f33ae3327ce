package ru.cynetro.tons.domain

import app.core.StoreProductRepository
import kotlinx.coroutines.CoroutineDispatcher

/** The store's filter tags: the diets a store lists. */
class FilterTagsUseCase {

    /** What the tags' loader (retrieveFilterTagsSuspend) reads: the store's products, on the dispatcher. */
    class RetrieveFilterTags(
        val storeProductRepository: StoreProductRepository,
        val dispatcher: CoroutineDispatcher
    )
}
