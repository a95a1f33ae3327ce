/*
 * Fetches products for a store from the remote API and turns the replies into app models. Each
 * product call picks a store id, using the one loaded from StoreInfo when the caller passes -1. It
 * then sends the companion's field name lists joined by commas. Plain lookups are wrapped in
 * safeApiCall and the JSON:API store product requests in callDocument. The two single-product
 * requests also pass createProductDetails, which turns the returned StoreProduct into a Product
 * and fills in defaults for missing fields.
 */
package app.core

import ru.cynetro.tons.data.model.Category
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductImage
import ru.cynetro.tons.data.model.QuantityAttrs
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.response.ListResponse

class ProductRemoteRepository(
    val api: ApiService,
    val preferenceHelper: StoreInfo
) : ProductRepository {
    companion object {
        /**
         * Sent comma-joined as the store product fields, giving "price_affix,incorrect_info,...,country".
         */
        val basicFields = listOf(
            "price_affix",
            "incorrect_info",
            "is_favorite",
            "name",
            "out_of_stock",
            "commonly_out_of_stock",
            "original_tons_price",
            "discount_tons_price",
            "unit_value",
            "thumbnail",
            "badge",
            "quantity_attributes",
            "brand",
            "lifetime",
            "ingredients",
            "directions",
            "has_nutrition_facts",
            "nutrition",
            "country")
        /**
         * Extends basicFields with details, product_photos, nutrition_fact and categories. Only
         * the two single-product requests send this list.
         */
        val detailFields = listOf(
            "price_affix",
            "incorrect_info",
            "is_favorite",
            "name",
            "out_of_stock",
            "commonly_out_of_stock",
            "original_tons_price",
            "discount_tons_price",
            "unit_value",
            "thumbnail",
            "badge",
            "quantity_attributes",
            "brand",
            "lifetime",
            "ingredients",
            "directions",
            "has_nutrition_facts",
            "nutrition",
            "country",
            "details",
            "product_photos",
            "nutrition_fact",
            "categories")
        /**
         * Fields asked for on each photo, sent as "image,thumbnail".
         */
        val imageFields = listOf(
            "image",
            "thumbnail")
    }

    /**
     * Always searches in the saved store, since no store id can be passed in.
     */
    override suspend fun autocompleteProduct(query: String) = safeApiCall {
        api.autocomplete(preferenceHelper.loadStoreId(), query)
    }

    override suspend fun getAlsoBoughtStoreProducts(productId: String, storeId: Int): Result<List<StoreProduct>> {
        // -1 means no store was given. A storeId of 5 is sent as "5", while -1 is replaced by the
        // store id loaded from StoreInfo.
        val storeId = if (storeId != -1) storeId else preferenceHelper.loadStoreId()
        return callDocument {
            api.getAlsoBought(
                productId = productId,
                storeId = storeId.toString(),
                storeProductFields = basicFields.joinToString(","))
        }
    }

    /**
     * Uses the same store fallback and field list as getAlsoBoughtStoreProducts, but asks for
     * related products.
     */
    override suspend fun getRelatedStoreProducts(productId: String, storeId: Int): Result<List<StoreProduct>> {
        val storeId = if (storeId != -1) storeId else preferenceHelper.loadStoreId()
        return callDocument {
            api.getRelatedProducts(
                id = productId,
                storeId = storeId.toString(),
                storeProductFields = basicFields.joinToString(","))
        }
    }

    override suspend fun getProduct(productId: Int, storeId: Int): Result<Product> {
        val storeId = if (storeId != -1) storeId else preferenceHelper.loadStoreId()
        // The second argument turns the returned store product into a Product. photoText is sent
        // as "product_photos,nutrition_fact,categories".
        return callDocument({
            api.getProduct(
                productId = productId.toString(),
                storeId = storeId.toString(),
                searchId = null,
                storeProductFields = detailFields.joinToString(","),
                photoFields = imageFields.joinToString(","),
                photoText = listOf(
                    "product_photos",
                    "nutrition_fact",
                    "categories").joinToString(",")
            )
        }, ::createProductDetails)
    }

    /** The same request as [getProduct], keeping the store product the product is made from. */
    override suspend fun getProductInStore(productId: Int, storeId: Int): Result<Pair<StoreProduct, Product>> {
        val storeId = if (storeId != -1) storeId else preferenceHelper.loadStoreId()
        return callDocument({
            api.getProduct(
                productId = productId.toString(),
                storeId = storeId.toString(),
                searchId = null,
                storeProductFields = detailFields.joinToString(","),
                photoFields = imageFields.joinToString(","),
                photoText = listOf("product_photos", "nutrition_fact", "categories").joinToString(",")
            )
        }, { it to createProductDetails(it) })
    }

    /**
     * Unlike the product requests above, storeId is passed on exactly as given, with no -1
     * fallback.
     */
    override suspend fun getProductByBarcode(storeId: Int, barcode: String) = safeApiCall {
        api.products(storeId, barcode)
    }

    /**
     * The store id, page and page size all reach the API unchanged.
     */
    override suspend fun boughtProducts(storeId: Int,
                                        page: Int,
                                        perPage: Int) = safeApiCall {
        api.boughtProducts(storeId, page, perPage)
    }

    /**
     * Accepts null and replaces each missing value with a default. A reply without a product still
     * yields a Product with id -1, empty strings, false flags, zero quantities and no categories.
     */
    private fun createProductDetails(product: StoreProduct?): Product {
        val id = product?.id?.toInt() ?: -1
        val name = product?.name ?: ""
        val details = product?.details ?: ""
        val originalTonsPrice = product?.originalTonsPrice?.toString() ?: ""
        val discountTonsPrice = product?.discountTonsPrice?.toString() ?: ""
        val unitValue = product?.unitValue ?: ""

        // Categories are built from the subcategory list. A subcategory without an id gets 0, and
        // a missing list gives an empty list.
        val categories = product?.subcategory?.map {
            Category(it.id?.toInt() ?: 0,
                name = it.name ?: "",
                thumbnail = it.thumbnail ?: "")
        } ?: listOf()

        // Comparing with true turns a null flag into false, here and for isFavorite and
        // commonlyOutOfStock.
        val out_of_stocj = product?.outOfStock == true
        val isFavorite = product?.isFavorite == true
        val price_affix = product?.priceAffix ?: ""
        // Values are passed in the order increment, initial, max, min, each 0.0 when absent.
        val attr = QuantityAttrs(
            product?.quantityAttributes?.increment ?: 0.0,
            product?.quantityAttributes?.initial ?: 0.0,
            product?.quantityAttributes?.max ?: 0.0,
            product?.quantityAttributes?.min ?: 0.0)

        val badge = product?.badge ?: ""
        val productDetails = Product(id,
            out_of_stocj,
            originalTonsPrice = originalTonsPrice,
            discountTonsPrice = discountTonsPrice,
            name = name,
            unitValue = unitValue,
            details = details,
            commonlyOutOfStock = product?.commonlyOutOfStock == true,
            priceAffix = price_affix,
            quantityAttrs = attr,
            categories = categories,
            isFavorite = isFavorite,
            badge = badge)

        // The photo list is wrapped in a ListResponse whose other arguments are fixed empty,
        // false, zero or null values. Missing image or thumbnail strings become "".
        productDetails.images = ListResponse("", product?.productImages?.map {
            ProductImage(it.image ?: "", it.thumbnail ?: "")
        } ?: listOf(), false, 0, "", 0, null)

        productDetails.ingredients = product?.ingredients ?: ""
        productDetails.directions = product?.directions ?: ""
        // Unlike the other text fields, nutritionFact stays null when absent.
        productDetails.nutritionFact = product?.nutritionFact
        return productDetails
    }
}
