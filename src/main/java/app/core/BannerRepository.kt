/*
 * Declares suspending banner lookups by department or storefront id, each wrapped in Result, and a
 * non-suspending call that marks a banner id clicked.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.BannerImage

/**
 * Интерфейс взаимодействия с баннером.
 */
interface BannerRepository {
    suspend fun getSnackBar(departmentId: Int): Result<Banner>
    suspend fun fetchSnackBar(storeFrontId: Int): Result<Banner>
    suspend fun retrievesStoreFrontTopPageBanner(storeFrontId: Int): Result<List<BannerImage>>
    fun markClicked(id: String)
}
