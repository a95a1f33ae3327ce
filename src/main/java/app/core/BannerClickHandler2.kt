/*
 * Handles a banner tap by first recording a "Promotion Clicked" analytics event with banner and
 * store details, then opening a collection only for banners whose action type matches the
 * open-collection type.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.BannerActionType
import ru.cynetro.tons.data.model.jsonapi.BannerImage

class BannerClickHandler2(
    private val receiver: StoreFrontFragment,
) : Function1<BannerImage, Unit> {

    override fun invoke(banner: BannerImage) {
        // When no analytics instance is held, tracking is skipped but navigation still runs.
        AnalyticsHolder.analytics?.track(
            "Promotion Clicked",
            AnalyticsProperties().apply {
                put("promotion_id", banner.id)
                put("promotion_name", banner.action?.url)
                put("store_name", AnalyticsHolder.storeInfo?.storeName)
                put("store_id", AnalyticsHolder.storeInfo?.storeId?.toString())
            },
            null
        )

        val action = banner.action?.takeIf { it.type == BannerActionType.TYPE_OPEN_COLLECTION.type }
        // Banners of other types, or with a null url, stop here after being tracked.
        val url = action?.url ?: return
        receiver.post(OpenCollectionCallback(receiver, url))
    }
}
