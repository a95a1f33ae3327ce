/*
 * Retrofit suspend endpoints that read a store's categories as JSON:API documents, parsed into
 * Department or CategoryV3 lists. Both calls put the store id, passed as dealerId, into the path,
 * and send sparse fieldsets and an include list as query strings.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.Department

interface CategoryApi {
    /**
     * Returns the departments of one category in one store, wrapped in Response so the caller
     * checks the HTTP status.
     */
    @GET("api/v3/customer/stores/{store_id}/categories/{id}/category_front")
    suspend fun getCategoryFront(
        @Path("store_id") dealerId: Int,
        @Path("id") categoryId: Int,
        @Query("fields[category]") fieldsCategory: String,
        @Query("fields[subcategory]") fieldsSubcategory: String,
        @Query("include") include: String
    ): Response<JSONAPIDocument<List<Department>>>

    @GET("api/v3/customer/stores/{store_id}/categories")
    suspend fun getCategories(
        @Path("store_id") dealerId: Int,
        @Query("filter_tag_id") tagId: Int?,
        @Query("fields[category]") fieldsCategory: String,
        @Query("fields[subcategory]") fieldsSubcategory: String,
        @Query("include") include: String
    ): Response<JSONAPIDocument<List<CategoryV3>>>
}
