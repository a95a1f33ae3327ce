package app.core

import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.toProduct

/** A department's rows as the department page shows them. */
object ProductGrouper {
    /** Each department becomes a row of at most [size] of its products. */
    fun group(departments: List<Department>, size: Int): MainCategoryWithProducts =
        MainCategoryWithProducts(data = departments.map { department ->
            SubcategoryWithProducts(
                id = department.categoryId?.toIntOrNull() ?: 0,
                name = department.categoryTitle.orEmpty(),
                data = department.storeProducts.orEmpty().take(size).map { it.toProduct() },
                subcategoryIds = department.subcategoryIds.orEmpty().joinToString(",")
            )
        })
}
