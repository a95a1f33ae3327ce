package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zh1
import java.util.concurrent.atomic.AtomicBoolean

@oj4(value = "banner_image")
data class BannerImage(
        @zh1
        @cv1(value = "id")
        val id: String? = null,

        @cv1(value = "image_url")
        val imageUrl: String? = null,

        @cv1(value = "action")
        val action: BannerAction? = null
) {
    /**
     * Body properties are outside equals, hashCode and copy; copies start untracked and untitled.
     */
    var titleForAnalytics: String? = null
    val isAnalyticsTracked = AtomicBoolean(false)
}
