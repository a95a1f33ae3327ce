package app.core

import ru.cynetro.tons.data.model.Order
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
)
