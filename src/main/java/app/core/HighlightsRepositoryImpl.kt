/*
 * Loads highlight banners for a storefront or a department and caches each fetched envelope in
 * memory by id. Banners whose ids were marked clicked are left out of the results. Snackbar
 * lookups and top-page banner lookups share the storefront cache, so one fetch serves both.
 * Dismissal is checked when data is read, not when it is cached, so markClicked also affects
 * envelopes that are already cached. A failure carries the call's throwable, or an
 * UnsupportedOperationException when there is none.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.BannerImage

internal class HighlightsRepositoryImpl(private val highlightsApi: HighlightsApi) : BannerRepository {
    /**
     * Entries in both caches are never removed here, so they live as long as this repository does.
     */
    private val storeFrontCache = LinkedHashMap<Int, JSONAPIDocument<List<Banner>>>()
    private val departmentCache = LinkedHashMap<Int, JSONAPIDocument<List<Banner>>>()
    private val dismissedBannerIds = LinkedHashSet<String>()

    /** The highlights API, as HighlightsDepartmentCoroutine asks it. */
    val api: HighlightsApi
        get() = highlightsApi

    /**
     * The hidden id takes effect from the next lookup onward, including lookups answered from the
     * cache.
     */
    override fun markClicked(id: String) {
        dismissedBannerIds.add(id)
    }

    override suspend fun getSnackBar(departmentId: Int): Result<Banner> {
        val cached = departmentCache[departmentId]
        // A cache hit skips the network. On a miss, the department request runs inside
        // safeApiCall, and the null check below treats a result with null data as a failure.
        val apiResult = cached?.let { Result.Success(data = it) } ?: safeApiCall {
            HighlightsDepartmentCoroutine(this, departmentId)() as Response<JSONAPIDocument<List<Banner>>>
        }
        val envelope = apiResult.data
        return if (envelope != null) {
            // This line also runs on a cache hit, where it simply stores the same envelope again.
            departmentCache[departmentId] = envelope
            val banner = findBanner(envelope, "snackbar")
            Result.Success(data = banner)
        } else {
            Result.Error(throwable = apiResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    /**
     * Reads the cache but never writes to it. fetchSnackBar and retrievesStoreFrontTopPageBanner
     * store the result, so a caller that uses only this method fetches every time.
     */
    suspend fun retrieveHighlightsStoreFront(storeFrontId: Int): Result<JSONAPIDocument<List<Banner>>> {
        val cached = storeFrontCache[storeFrontId]
        return if (cached != null) {
            Result.Success(data = cached)
        } else {
            safeApiCall {
                highlightsApi.getHighlights("storefront", storeFrontId)
            }
        }
    }

    // Only the first banner of the given type counts; a dismissed one yields an empty banner.
    fun findBanner(envelope: JSONAPIDocument<List<Banner>>, type: String): Banner {
        val banners = envelope.get()
        if (banners != null) {
            for (banner in banners) {
                if (banner.type == type) {
                    val id = banner.id
                    // A banner with a null id can never count as dismissed.
                    if (id != null && dismissedBannerIds.contains(id)) {
                        break
                    }
                    return banner
                }
            }
        }

        return Banner()
    }




    override suspend fun fetchSnackBar(storeFrontId: Int): Result<Banner> {
        val envelopeResult = retrieveHighlightsStoreFront(storeFrontId)
        val envelope = envelopeResult.data
        return if (envelope != null) {
            storeFrontCache[storeFrontId] = envelope
            val banner = findBanner(envelope, "snackbar")
            Result.Success(data = banner)
        } else {
            Result.Error(throwable = envelopeResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    override suspend fun retrievesStoreFrontTopPageBanner(storeFrontId: Int): Result<List<BannerImage>> {
        val envelopeResult = retrieveHighlightsStoreFront(storeFrontId)
        val envelope = envelopeResult.data
        return if (envelope != null) {
            storeFrontCache[storeFrontId] = envelope
            // Example: suppose there are two top_page_banner entries, a dismissed one with two
            // images and a visible one with three. The result is three images. A visible banner
            // with null images adds none.
            val bannerImages = envelope.get()
                ?.filter { it.type == "top_page_banner" }
                ?.flatMap { banner ->
                    // Фильтруем скрытые баннеры
                    val visibleBanner = if (banner.id != null && dismissedBannerIds.contains(banner.id)) null else banner
                    // Sets the title on each image in place, so the cached banner images carry it
                    // too.
                    visibleBanner?.bannerImages?.apply {
                        //banner.title - это title, пришедший с API
                        forEach { it.titleForAnalytics = banner.title }
                    } ?: emptyList()
                } ?: emptyList()

            Result.Success(data = bannerImages)
        } else {
            Result.Error(throwable = envelopeResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

}
