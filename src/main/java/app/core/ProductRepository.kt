package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.model.toProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.response.ListResponse

interface ProductRepository {

    suspend fun autocompleteProduct(query: String): Result<List<String>>

    /**
     * This one pages through a store's bought products; getProductByBarcode searches by barcode
     * and takes no page.
     */
    suspend fun boughtProducts(storeId: Int, page: Int, perPage: Int): Result<ListResponse<Product>>

    suspend fun getProductByBarcode(storeId: Int, barcode: String): Result<ListResponse<Product>>

    suspend fun getProduct(productId: Int, storeId: Int): Result<Product>

    /** The product as its store serves it, with the product the screen shows made from it (ProductLoader's invoke). */
    suspend fun getProductInStore(productId: Int, storeId: Int): Result<Pair<StoreProduct, Product>>

    suspend fun getAlsoBoughtStoreProducts(productId: String, storeId: Int): Result<List<StoreProduct>>

    /**
     * productId is a String here, unlike the Int id of getProduct.
     */
    suspend fun getRelatedStoreProducts(productId: String, storeId: Int): Result<List<StoreProduct>>

    /**
     * The related products as the product screen shows them (RetrieveRelatedProductsCoroutine): a
     * failed load gives none.
     */
    suspend fun getRelatedProducts(productId: String, storeId: Int): Result<List<Product>?> =
        Result.Success(getRelatedStoreProducts(productId, storeId).onErrorReturn(emptyList()).data.orEmpty().map { it.toProduct() })
}
