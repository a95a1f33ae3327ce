package app.core

/**
 * The two ids a department's page is loaded by: the store (-1 for the store the customer chose) and
 * the department's category. ShopDepartmentCoroutine reads them as id and page.
 */
data class ShopDepartmentKey(val categoryId: Int, val subcategoryId: Int) {
    val id: Int
        get() = categoryId

    val page: Int
        get() = subcategoryId
}
