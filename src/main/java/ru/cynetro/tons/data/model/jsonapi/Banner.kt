package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zg3
import app.core.zh1

/**
 * Every field defaults to null, so a payload missing any key still builds; callers must handle
 * absent id, title and images.
 */
@oj4(value = "banner")
data class Banner(
        @zh1
        @cv1(value = "id")
        val id: String? = null,

        @cv1(value = "type")
        val type: String? = null,

        @cv1(value = "title")
        val title: String? = null,

        @cv1(value = "description")
        val description: String? = null,

        @zg3(value = "banner_image", resolve = true)
        @cv1(value = "banner_image")
        val bannerImage: BannerImage? = null,

        @zg3(value = "banner_images", resolve = true)
        @cv1(value = "banner_images")
        val bannerImages: List<BannerImage>? = null
)
