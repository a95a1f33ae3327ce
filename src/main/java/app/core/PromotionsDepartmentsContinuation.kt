/*
 * Loads promotion departments and the cached cart at the same time, then merges them into grouped
 * products carrying the cart's amounts. Both loads run as children of one coroutineScope, so an
 * exception thrown in either cancels the other and propagates.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

suspend fun StoreFrontDependencies.getPromotionsDepartmentsV3(departmentId: Int): Result<MainCategoryWithProducts> {
    // A department id of -1 means none was given, so the store id is used instead.
    val resolvedDepartmentId = if (departmentId == -1) {
        storesRepository.getStoreId()
    } else {
        departmentId
    }
    return coroutineScope {
        val promotionsDepartments = async { promotionsRepository.getDepartments(resolvedDepartmentId) }
        val cartCache = async {
            var cartRepository = cartRepository
            // The cart read runs on the cart repository's dispatcher, alongside the departments
            // request.
            withContext(cartRepository.dispatcher) { GetCartFromCacheSuspend(cartRepository)() }
        }
        val departmentsResult = promotionsDepartments.await()
        val cartResult = cartCache.await()
        val departmentsData = departmentsResult.data
        val orderData = cartResult.data

        (if (departmentsData != null && orderData != null) {
            val departments = departmentsData
            val order = orderData
            // Departments are grouped with 6 passed to the grouper, then the amounts from the cart
            // are attached.
            val products = ProductGrouper.group(departments, 6).withAmounts(CartUtils.cartAmounts(order))
            Result.Success(products)
        } else {
            // Reached when either result has no data; the error is taken from both results via
            // getErrorOrDefault.
            null
        }) ?: Result.Error<MainCategoryWithProducts>(error = departmentsResult.getErrorOrDefault(cartResult))
    }
}
