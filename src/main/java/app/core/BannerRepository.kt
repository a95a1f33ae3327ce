package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.BannerImage

/**
 * Интерфейс взаимодействия с баннером.
 */
interface BannerRepository {
    suspend fun getBanner(bannerId: Int): Result<Banner>
    suspend fun fetchBanner(bannerId: Int): Result<Banner>
    suspend fun getBannerImages(id: Int): Result<List<BannerImage>>
    /**
     * This is not suspending, so it can be called outside coroutines.
     */
    fun cacheImageUrl(url: String)
}
