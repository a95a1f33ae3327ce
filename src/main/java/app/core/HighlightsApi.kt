/*
 * Retrofit interface for the customer highlights endpoint, taking a target and a store_id query.
 * It returns a JSON:API banner list wrapped in Response so callers can check the HTTP status.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.Banner

interface HighlightsApi {
    @GET("api/v3/customer/highlights")
    suspend fun getHighlights(
        @Query("target") targetId: String,
        @Query("store_id") storeId: Int
    ): Response<JSONAPIDocument<List<Banner>>>
}

/** One target's banners within one store ([HighlightsApi.getHighlights]), as HighlightsDepartmentCoroutine asks a department's. */
suspend fun HighlightsApi.fetchDepartment(targetId: String, storeId: Int) = getHighlights(targetId, storeId)
