package app.core

/**
 * Equality and hash both use storeId and mainCategoryId, so it works as a map key.
 */
class ShopDepartmentKey(val storeId: Int, val mainCategoryId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDepartmentKey) return false

        if (storeId != other.storeId) return false
        if (mainCategoryId != other.mainCategoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeId
        // Example: storeId 2, mainCategoryId 5 gives 31*2+5 = 67.
        result = 31 * result + mainCategoryId
        return result
    }

    override fun toString(): String {
        return "ShopDepartmentUseCaseModel(storeId=$storeId, mainCategoryId=$mainCategoryId)"
    }

    /** The store (-1: the store the customer chose), as ShopDepartmentCoroutine reads it. */
    val id: Int
        get() = storeId

    /** The department's category, as ShopDepartmentCoroutine reads it. */
    val page: Int
        get() = mainCategoryId
}
