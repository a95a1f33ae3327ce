/*
 * Suspends while the use case's banner repository fetches the snack bar for bannerId.
 */
package app.core

import ru.cynetro.tons.domain.banner.BannerUseCase

suspend fun BannerUseCase.GetStoreFrontSnackBar.bannerSnackBarCoroutine(bannerId: Int) = bannerRepository.fetchSnackBar(bannerId)
