package ru.cynetro.tons.domain.banner

import app.core.BannerRepository
import kotlinx.coroutines.CoroutineDispatcher

/** The store front's banners. */
class BannerUseCase {

    /** What the store front's snackbar loader (bannerSnackBarCoroutine) reads: the banners, on the dispatcher. */
    class GetStoreFrontSnackBar(
        val bannerRepository: BannerRepository,
        val dispatcher: CoroutineDispatcher
    )
}
