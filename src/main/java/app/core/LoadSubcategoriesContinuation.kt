/*
 * Builds a key from the two ids, with categoryId as storeId and subcategoryId as mainCategoryId,
 * then loads the subcategories on the dependencies' dispatcher and returns the untyped result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

suspend fun ShopDepartmentNewViewModel.loadSubcategoriesByCategoryId(categoryId: Int, subcategoryId: Int): Any? {
    val key = ShopDepartmentKey(
        storeId = categoryId,
        mainCategoryId = subcategoryId
    )
    return withContext(dependencies.dispatcher) {
        dependencies.loadSubcategories(key)
    }
}
