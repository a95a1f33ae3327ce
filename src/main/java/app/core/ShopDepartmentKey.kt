package app.core

/**
 * Equality and hash both use storeId and mainCategoryId, so it works as a map key.
 */
class ShopDepartmentUseCaseModel(val storeId: Int, val mainCategoryId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDepartmentUseCaseModel) return false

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
}
