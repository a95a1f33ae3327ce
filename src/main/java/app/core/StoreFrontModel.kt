package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.domain.model.StoreFrontCategory

/**
 * Holds storefront categories together with the cart order, the category list and diet filter
 * tags.
 */
data class StoreFrontModel(
    val data: List<StoreFrontCategory>,
    val cart: Order,
    val categories: List<CategoryV3>,
    val diets: List<StoreFrontFilterTag>
) {
    /**
     * The store's top banners, as CategoriesObserver2 lays them out in a row of their own; a loaded
     * store front holds none (they load apart, StoreFrontViewModel.bannerImages).
     */
    var banners: List<BannerImage> = emptyList()

    /** The category rows ([data]), as CategoriesObserver2 reads them. */
    val items: List<StoreFrontCategory>
        get() = data
}
