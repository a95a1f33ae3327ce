/*
 * Gathers the jsonapi response model classes, from banners and stores to payment options, profiles
 * and categories, into one shared array constant, CLASSES.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.AddressResponse
import ru.cynetro.tons.data.model.jsonapi.AreaResponse
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.CollectionResponse
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressResponse
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.jsonapi.FilterOption
import ru.cynetro.tons.data.model.jsonapi.LoyaltyCardV3
import ru.cynetro.tons.data.model.jsonapi.NutritionFact
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.data.model.jsonapi.PolygonResponse
import ru.cynetro.tons.data.model.jsonapi.ProfileV3
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.jsonapi.SpecialRequestPhoto
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter

/**
 * As a Kotlin object this is a single instance, and its array is built once, when the object is
 * first accessed.
 */
object ApiResources {
    @JvmField
    val CLASSES = arrayOf<Class<out Any>>(
        Banner::class.java,
        BannerImage::class.java,
        AddressResponse::class.java,
        SpecialRequest::class.java,
        SpecialRequestPhoto::class.java,
        PolygonResponse::class.java,
        CollectionResponse::class.java,
        Department::class.java,
        StoreProduct::class.java,
        Store::class.java,
        AreaResponse::class.java,
        DeliveryAddressResponse::class.java,
        StoreProductFilter::class.java,
        FilterOption::class.java,
        NutritionFact::class.java,
        PaymentOptions::class.java,
        PaymentLinkResponse::class.java,
        RecreateCartResponse::class.java,
        ProfileV3::class.java,
        LoyaltyCardV3::class.java,
        StoreFrontFilterTag::class.java,
        CategoryV3::class.java
    )
}
