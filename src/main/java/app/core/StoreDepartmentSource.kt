package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Department

/** The store the customer chose, which a department's page loads from when it names none (-1). */
fun StoreProductRepository.defaultCategoryId(): Int = getStoreId()

/** The departments of a store's category, each with its products ([id] the store, [page] the category). */
suspend fun StoreProductRepository.getMainCategory(id: Int, page: Int): Result<List<Department>> =
    retrieveMainCategoryWithProductsV3(id, page)

/** The store's products, as ShopDepartmentCoroutine names them. */
val StoreDependencies.storeProductRepository: StoreProductRepository
    get() = storesRepository

/** The cart, as ShopDepartmentCoroutine names it. */
val StoreDependencies.cartRepository: CartsRepositoryHolder
    get() = cartsRepositoryHolder
