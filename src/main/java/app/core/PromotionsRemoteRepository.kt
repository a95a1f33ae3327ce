/*
 * Department source that loads promotion departments from the store API, passing the include
 * fields joined by commas. When no shop id is given, it returns an empty success without a
 * request.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Department

class PromotionsRemoteRepository(private val storeApi: StoreApi) : DepartmentSource {

    companion object {
        val include = listOf(
            "category_id",
            "category_title",
            "subcategory_ids",
            "discounted",
            "store_products"
        )
    }

	override suspend fun getDepartments(shopId: Int?): Result<List<Department>> = shopId?.let { areaId ->
        callDocument {
            storeApi.getPromoFront(areaId, include.joinToString(","))
        }
    } ?: Result.Success(emptyList())
}
