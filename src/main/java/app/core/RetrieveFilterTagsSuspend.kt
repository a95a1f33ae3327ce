/*
 * Loads filter tags for the repository's current store id and replaces an error result with an
 * empty list.
 */
package app.core

import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.domain.FilterTagsUseCase

suspend fun FilterTagsUseCase.RetrieveFilterTags.retrieveFilterTagsSuspend() =
    storeProductRepository
        .getFilterTags(storeProductRepository.getStoreId())
        .onErrorReturn { emptyList() }
