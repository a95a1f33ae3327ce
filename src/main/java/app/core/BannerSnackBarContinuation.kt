/*
 * Fetches the snack bar banner for the store id that the preferences repository currently reports.
 */
package app.core

class BannerSnackBarContinuation(
    private val bannerRepository: BannerRepository,
    private val preferences: StoreProductRepository
) {
    suspend operator fun invoke() = bannerRepository.getSnackBar(preferences.getStoreId())
}
