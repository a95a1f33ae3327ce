/*
 * Builds the store-front model for one store by starting four requests at once inside one
 * coroutine scope: the store front, the category tree, the filter tags and the cached cart. The
 * results are awaited together. Only when all four carry data are the store-front categories
 * mapped to products, and each product is stamped with its quantity from the cart. Otherwise a
 * single error, chosen from the four results, is returned.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.model.toProduct
import ru.cynetro.tons.domain.model.StoreFrontCategory
import java.math.BigDecimal

internal suspend fun StoresCategoriesHolder.retrieveStoreFront(storeId: Int): Result<StoreFrontModel> =
    coroutineScope {

        val storeFrontRequest = async { storesRepository.retrieveStoreFront(storeId) }

        // At most 8 categories are kept
        val categoryTreeRequest = async {
            // Failures go through onErrorReturn with an empty list; if the data is still null, an
            // Error carries the result's throwable or an UnsupportedOperationException.
            val categoriesResult = categoriesRepository.fetchCategories(storeId, null).onErrorReturn(emptyList())
            val categories = categoriesResult.data
            if (categories != null) {
                // For example, 12 fetched categories leave the first 8 in list order, and 5 are
                // kept as they are.
                Result.Success(categories.take(8))
            } else {
                Result.Error(
                    null,
                    categoriesResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)
                )
            }
        }

        // At most 8 filter tags are kept
        val filterTagsRequest = async {
            val tagsResult = storesRepository.getFilterTags(storeId).onErrorReturn(emptyList())
            val tags = tagsResult.data
            if (tags != null) {
                Result.Success(tags.take(8))
            } else {
                Result.Error(
                    null,
                    tagsResult.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)
                )
            }
        }

        val cartRequest = async {
            // Only the cache read switches to the repository's own dispatcher; the other requests
            // stay on the caller's context.
            withContext(cartRepository.dispatcher) { cartRepository.getCartFromCache() }
        }

        // All four requests are already running here; if any child throws, coroutineScope cancels
        // the others.
        val storeFrontResult = storeFrontRequest.await()
        val cartResult = cartRequest.await()
        val categoryTreeResult = categoryTreeRequest.await()
        val filterTagsResult = filterTagsRequest.await()

        val storeFront = storeFrontResult.data
        val cart = cartResult.data
        val categoryTree = categoryTreeResult.data
        val filterTags = filterTagsResult.data

        // If any one of the four lacks data, the whole load fails and no partial model is
        // returned.
        if (storeFront != null && categoryTree != null && cart != null && filterTags != null) {

            // Category ids arrive as strings; a non-numeric id such as "abc" gives a null
            // categoryId rather than failing.
            val categories = storeFront.map { storeProductCategory ->
                StoreFrontCategory(
                    categoryId = storeProductCategory.categoryId?.toIntOrNull(),
                    categoryName = storeProductCategory.categoryTitle,
                    data = storeProductCategory.storeProducts?.map { storeProduct ->
                        storeProduct.toProduct()
                    }
                )
            }

            // Every product starts at zero and takes the amount found in the cart, if any
            val productsCartAmounts = HashMap<Int, BigDecimal>()
            // Line items without a product id or with an unparsable quantity are skipped; when a
            // product appears twice, the later quantity wins.
            cart.customerLineItems?.data?.forEach { lineItem ->
                val productId = lineItem.product?.id
                val quantity = lineItem.quantity?.toBigDecimalOrNull()
                if (productId != null && quantity != null) {
                    productsCartAmounts[productId] = quantity
                }
            }
            categories.forEach { category ->
                category.data?.forEach { product ->

                    product.cartamount = BigDecimal.ZERO

                    // A product with id 7 and a line item quantity of "2.5" ends up with 2.5;
                    // products without an id or not in the cart keep zero.
                    product.id?.let { productsCartAmounts[it] }?.apply {
                        product.cartamount = this
                    }

                }
            }

            return@coroutineScope Result.Success(
                StoreFrontModel(
                    data = categories,
                    cart = cart,
                    categories = categoryTree,
                    diets = filterTags
                )
            )
        } else {
            // getErrorOrDefault receives all four results, in this order, to choose which error is
            // reported.
            return@coroutineScope Result.Error(
                null,
                getErrorOrDefault(
                    storeFrontResult,
                    cartResult,
                    categoryTreeResult,
                    filterTagsResult
                )
            )
        }
    }
