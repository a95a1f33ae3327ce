package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Banner

/** A page section's snackbar banner as it loads: the banner, or why it did not come. */
typealias Section = Result<Banner>

/**
 * The departments page's snackbar banner: the current store's department banner of type
 * "snackbar" ([BannerSnackBarContinuation]), loaded on the highlights' dispatcher.
 */
class BannerInfoUseCase(
    private val highlights: HighlightsDependencies,
    private val stores: StoresCategoriesHolder
) {
    val dispatcher get() = highlights.dispatcher

    suspend fun loadBannerInfo(): Section =
        BannerSnackBarContinuation(highlights.highlightsRepository, stores.storesRepository)()
}
