/*
 * Fetches store, product, collection, category and filter data through ApiService, and keeps the
 * selected store in StoreInfo and its prefs. Most reads go through callDocument. The three
 * product-list reads share retrieveResultResponse, and retrieveCollectionStoreProduct repeats its
 * steps: each turns a safeApiCall result into a Success holding the data and links, or into an
 * Error. Field lists in the companion are joined into comma-separated strings and sent with
 * requests to choose which attributes come back. saveStore updates the in-memory preferenceHelper
 * fields first, then commits the same values to prefs.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CollectionResponse
import ru.cynetro.tons.data.model.jsonapi.CollectionStoreProduct
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

/**
 * Remote calls use apis only, while store id, area, name and address are read from and written to
 * preferenceHelper, so the two collaborators never mix within one method.
 */
class StoreRemoteRepository(private val apis: ApiService, private val preferenceHelper: StoreInfo) : StoreProductRepository {

    override suspend fun retrieveStoreFront(storeId: Int) =
        callDocument { apis.getStoreFront(storeId = storeId) }

    override suspend fun getFilterTags(storeId: Int) = callDocument {
        apis.getFilterTags(storeId = storeId)
    }

    /**
     * The category is always sent empty, and a null search query becomes an empty string. Paging
     * numbers travel as strings, so pageSize 20 and pageNumber 2 are sent as "20" and "2".
     */
    override suspend fun retrieveStoreProductsBySearch(params: ProductListParams): Result<StoreProductBaseResponse> =
        retrieveResultResponse {
            apis.searchProducts(
                storeId = params.storeId.toString(),
                search = params.searchQuery.orEmpty(),
                category = "",
                sort = params.filters?.sortType?.request,
                per = params.pageSize.toString(),
                page = params.pageNumber.toString(),
                storeProductFields = PRODUCT_FIELDS,
                options = params.getFilterRequestsMap()
            )
        }

    /**
     * Takes a link URL from an earlier response's links, which retrieveResultResponse keeps, to
     * fetch the following page with the same unwrapping.
     */
    override suspend fun retrieveStoreProductNext(url: String): Result<StoreProductBaseResponse> =
        retrieveResultResponse {
            apis.getByUrl(url)
        }

    override suspend fun retrieveStoreProductsSelf(params: ProductListParams): Result<StoreProductBaseResponse> =
        retrieveResultResponse {
            apis.getProducts(
                storeId = params.storeId.toString(),
                // Subcategories take precedence over the category when present
                category = if (params.subcategoryIds.isNullOrBlank()) {
                    // A null or zero categoryId becomes an empty string. With subcategoryIds blank
                    // and categoryId 5 the request gets "5". With subcategoryIds "7,8" it gets
                    // "7,8" and categoryId is ignored.
                    params.categoryId?.takeIf { it != 0 }?.toString() ?: ""
                } else {
                    params.subcategoryIds
                },
                sort = params.filters?.sortType?.request,
                per = params.pageSize.toString(),
                page = params.pageNumber.toString(),
                storeProductFields = PRODUCT_FIELDS,
                discounted = params.discounted?.takeIf { it }?.toString(),
                tagId = params.filterTagId,
                options = params.getFilterRequestsMap()
            )
        }

    /**
     * Unwraps the envelope into products and links. A response with no data and no throwable
     * still becomes an error, using NO_DATA_MESSAGE.
     */
    private suspend inline fun retrieveResultResponse(crossinline callback: suspend () -> Response<JSONAPIDocument<List<StoreProduct>>>): Result<StoreProductBaseResponse> {
        // The callback is crossinline because it runs inside the safeApiCall lambda rather than
        // directly in this inline body.
        val result = safeApiCall { callback() }
        // it.get() supplies the product list, and the document links are kept so callers can page
        // onward.
        return result.data?.let { Result.Success(StoreProductBaseResponse(it.get(), it.links)) }
            ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    override suspend fun retrieveCollection(collectionId: String): Result<CollectionResponse> =
        callDocument { apis.getCollectionProducts(url = collectionId) }

    /**
     * Unwraps the same way as retrieveResultResponse but builds a CollectionStoreProduct, so the
     * collection's links survive for later paging.
     */
    override suspend fun retrieveCollectionStoreProduct(collectionId: String): Result<CollectionStoreProduct> {
        val result =
            safeApiCall { apis.getStoreProducts(url = collectionId) }
        return result.data?.let {
            Result.Success(
                CollectionStoreProduct(
                    data = it.get(),
                    links = it.links
                )
            )
        }
            ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    /**
     * The store id is passed as dealerId. The category and subcategory field lists come joined by
     * commas, and include asks for the related subcategories to be embedded in the same document.
     */
    override suspend fun retrieveMainCategoryWithProductsV3(
        storeId: Int,
        categoryId: Int
    ): Result<List<Department>> {
        return callDocument {
            apis.getCategoryFront(
                dealerId = storeId,
                categoryId = categoryId,
                fieldsCategory = CategoryRemoteSource.categoryFields.joinToString(","),
                fieldsSubcategory = CategoryRemoteSource.subcategoryFields.joinToString(","),
                include = "subcategories"
            )
        }
    }

    /**
     * Uses the same category-or-subcategory choice as retrieveStoreProductsSelf but sends no
     * paging or sort. searchQuery is passed as-is, so it may be null here, unlike the search call
     * which uses an empty string.
     */
    override suspend fun retrieveStoreProductFilters(params: ProductListParams): Result<List<StoreProductFilter>> =
        callDocument {
            apis.getFilters(
                storeId = params.storeId.toString(),
                // Subcategories take precedence over the category when present
                category = if (params.subcategoryIds.isNullOrBlank()) {
                    params.categoryId?.takeIf { it != 0 }?.toString() ?: ""
                } else {
                    params.subcategoryIds
                },
                searchString = params.searchQuery,
                withDiscount =
                params.discounted?.takeIf { it }?.toString(),
                tagId = params.filterTagId
            )
        }

    override fun getStoreId(): Int = preferenceHelper.loadStoreId()

    override fun regionId(): Int = preferenceHelper.loadAreaId()

    override fun saveStoreName(name: String) = preferenceHelper.saveStoreName(name)

    override fun setStoreAddress(address: String) {
        preferenceHelper.setStoreAddress(address)
    }

    override fun getStoreAddress(): String? {
        return preferenceHelper.getStoreAddress()
    }

    override fun saveStore(store: Store): Boolean {
        // A null or non-numeric store id becomes null here. It is then written to prefs as -1, so
        // id "abc" ends up stored as -1.
        val storeId = store.id?.toIntOrNull()
        // The same store is already selected, nothing to persist
        if (preferenceHelper.storeId == storeId) return true
        // The cached order id is dropped before the id changes so it cannot hold the previous
        // store's order under the new id.
        preferenceHelper.orderId = null
        preferenceHelper.storeId = storeId
        preferenceHelper.storeName = store.name
        // commit writes synchronously and reports success as a Boolean. A null flag on the store
        // is saved as false because of the == true comparisons.
        return preferenceHelper.prefs.edit()
            .putInt("store_id", storeId ?: -1)
            .putString("store_name", store.name)
            .putBoolean("special_request_enabled", store.specialRequestEnabled == true)
            .putBoolean(
                "ru.cynetro.tons.data.local.PreferenceHelper.KEY_PROMOTIONS_ENABLED",
                store.promotionDepartmentEnabled == true
            )
            .commit()
    }

    /**
     * Reads the flag that saveStore writes, and defaults to false when no store has been saved
     * yet.
     */
    override fun isSpecialRequestEnabled(): Boolean =
        preferenceHelper.prefs.getBoolean("special_request_enabled", false)

    /**
     * An areaId of -1 means no area and becomes null, while any other value is sent as text, so 3
     * is sent as "3".
     */
    override suspend fun retrieveSingleStore(storeId: Int, areaId: Int) =
        callDocument {
            apis.getStore(
                storeId = storeId,
                fields = STORE_FIELDS,
                areaId = areaId.takeUnless { it == -1 }?.toString()
            )
        }

    /**
     * Same request as retrieveSingleStore, but only delivery_area_ids is requested.
     */
    override suspend fun retrieveSingleStoreForAreas(storeId: Int, areaId: Int) =
        callDocument {
            apis.getStore(
                storeId = storeId,
                fields = "delivery_area_ids",
                areaId = areaId.takeUnless { it == -1 }?.toString()
            )
        }

    /**
     * The areaId is passed unchanged, with no -1 check as in the single-store calls.
     */
    override suspend fun listAllStores(areaId: Int) =
        callDocument { apis.getStores(areaId = areaId, fields = STORE_LIST_FIELDS) }

    /**
     * Each list is joined once when the companion initialises, so the requests reuse the same
     * comma-separated strings.
     */
    companion object {
        @Deprecated("Store entity have to be update on this fields and after must be deleted")
        private val STORE_FIELDS = listOf(
            "status",
            "delivery_area_ids",
            "area_id",
            "location",
            "cash_delivery_limit",
            "special_request_enabled",
            "store_brand_id",
            "name",
            "description",
            "background_url",
            "thumbnail_url",
            "background_color",
            "store_specializations",
            "payment_types",
            "promotion_department_enabled",
            "service_charge",
            "delivery_fee",
            "minimal_price_limit",
            "opening_hours"
        ).joinToString(",")

        @Deprecated("Store entity have to be update on this fields and after must be deleted")
        private val STORE_LIST_FIELDS = listOf(
            "status",
            "name",
            "thumbnail_url",
            "background_color",
            "store_specializations",
            "minimal_price_limit",
            "special_request_enabled",
            "promotion_department_enabled"
        ).joinToString(",")

        @Deprecated("Products entity have to be update on this fields and after must be deleted")
        private val PRODUCT_FIELDS = listOf(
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
            "country"
        ).joinToString(",")

        private val PRODUCT_CATEGORY_FIELDS = listOf(
            "category_id",
            "category_title"
        ).joinToString(",")
    }
}
