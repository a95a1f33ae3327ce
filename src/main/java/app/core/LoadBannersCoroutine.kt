/*
 * Fetches a store front's banner and banner images for one id and writes them into the view
 * model's observable values. Success is returned only when both calls return data.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Loads the banner and the banner list in parallel and publishes both to the view model.
 */
class LoadBannersCoroutine(
    val model: StoreFrontViewModel,
    val id: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        val highlights = model.highlightsDependencies
        val snackBar = model.bannerParams
        // Each call runs on its own dependency group's dispatcher, and both are started before
        // either is awaited, so the two requests overlap.
        val bannerDeferred = scope.async { withContext(snackBar.dispatcher) { snackBar.bannerSnackBarCoroutine(id) } }
        val highlightsDeferred = scope.async { withContext(highlights.dispatcher) { highlights.highlightsRepository.retrievesStoreFrontTopPageBanner(id) } }
        val banner = bannerDeferred.await()
        val highlightsListContent = highlightsDeferred.await()
        val bannerData = banner.data
        val bannerImages = highlightsListContent.data
        val result = run {
            // If either result has no data, nothing is written to the model and the error branch
            // below is taken.
            if (bannerData != null && bannerImages != null) {
                // The banner is published only when it has both a title and a description, while
                // the images are published whenever both results have data.
                if (bannerData.title != null && bannerData.description != null) {
                    model.banner.value = bannerData
                }
                model.bannerImages.value = bannerImages
                Result.Success(Unit)
            } else null
        }
        // The error comes from getErrorOrDefault, which is given both results.
        return result ?: Result.Error<Unit>(throwable = getErrorOrDefault(banner, highlightsListContent))
    }
}
