/*
 * Sends customer events to Segment, with WebEngage and a partner integration registered as
 * integrations, and fills each event with product, order, store and area properties. initialize
 * must run first: every track and identify call goes through the nullable analytics field, so each
 * does nothing while that field is null. The store and area values are read from the StoreInfo
 * that initialize creates, so those values stay null before then. productItem is the one builder
 * of product items, used by the list, filter and order events. addStoreProperties and
 * addAreaProperties are the shared steps that the list and order events end with.
 */
package app.core

import android.content.Context
import com.adjust.sdk.Adjust
import com.segment.analytics.Analytics
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.tons.consumer.R
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.WebEngageConfig
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.SignInType

internal object AnalyticsTracker {
    var analytics: Analytics? = null
    var sessionToken: String? = null
    var appKey: String? = null
    var cachedDeviceId: String? = null
    /**
     * When set, trackSignedIn and identify both add its type as social_sign_in, so it has to be
     * assigned before those calls.
     */
    var signInType: SignInType? = null
    var amazonAdId: String? = null
    var googleAdid: String? = null
    var adjustAdid: String? = null
    var storeInfo: StoreInfo? = null

    /** The flags analytics keeps on this device ([storeInfo]), as LogOutContinuation names them. */
    val preferences get() = storeInfo

    /** The customer analytics was last told of ([identify]); a sign-out forgets them. */
    var identifiedUser: Profile? = null

    @Synchronized
    fun initialize(context: Context) {
        // Together with @Synchronized, this early return lets only one caller build and register
        // an Analytics instance while the field is set.
        if (analytics != null) {
            return
        }

        deviceId()

        amazonAdId = Adjust.getAmazonAdId(context)
        Adjust.getGoogleAdId(context) { }

        // Created before any event can be sent, because the store and area properties are read
        // from this object.
        storeInfo = StoreInfo(context)
        val builder = Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
        builder.use(PartnerIntegration.FACTORY)
        // The config is assigned to the factory before the factory is handed to builder.use and
        // before build(); location tracking is turned off both by the flag and by the strategy.
        WebEngageIntegration.FACTORY.webEngageConfig = WebEngageConfig.Builder()
            .setLocationTracking(false)
            .setDebugMode(false)
            .setPushLargeIcon(R.mipmap.ic_launcher)
            .setPushAccentColor(context.getContextColor(R.color.tonsPrimary))
            .setPushSmallIcon(R.drawable.ic_notification)
            .setLocationTrackingStrategy(LocationTrackingStrategy.DISABLED)
            .build()
        builder.use(WebEngageIntegration.FACTORY)
        // Gives DEBUG logging when isDebugLoggingEnabled() returns true and no logging otherwise.
        builder.logLevel(if (isDebugLoggingEnabled()) Analytics.LogLevel.DEBUG else Analytics.LogLevel.NONE)
        builder.trackApplicationLifecycleEvents()
        builder.recordScreenViews()
        builder.trackDeepLinks()
        val newAnalytics = builder.build()
        analytics = newAnalytics
        // Registers the same instance as Segment's process-wide singleton; the guard at the top
        // keeps this from running again while analytics is set.
        Analytics.setSingletonInstance(newAnalytics)
    }

    fun trackSignedIn(profile: Profile) {
        // Null profile fields are still put here as null properties, whereas identify leaves them
        // out.
        analytics?.track("Signed In", AnalyticsEvent().apply {
            properties["first_name"] = profile.firstName
            properties["last_name"] = profile.lastName
            properties["email"] = profile.email
            properties["userId"] = profile.userId
            properties["phone"] = profile.phone
            signInType?.let { properties["social_sign_in"] = it.type }
        })
    }

    fun identify(profile: Profile) {
        // Traits get only the name, phone and email fields that are non-null; signup_source is
        // always "android".
        analytics?.identify(profile.userId, Traits().apply {
            profile.firstName?.let { put("firstName", it) }
            profile.lastName?.let { put("lastName", it) }
            profile.phone?.let { put("phone", it) }
            profile.email?.let { put("email", it) }
            put("signup_source", "android")
            signInType?.let { put("social_sign_in", it.type) }
        }, null)

        // After the identify call, the flag is saved through StoreInfo and the profile is kept in
        // identifiedUser.
        storeInfo?.saveIsUserIdentified(true)
        identifiedUser = profile
    }

    /**
     * Returns the cached id once one has been found. Otherwise it reads device.id from Segment's
     * context and caches only a non-null result, so a call before initialize returns null and a
     * later call tries again.
     */
    fun deviceId(): String? {
        cachedDeviceId?.let { return it }
        val id = analytics?.analyticsContext
            ?.getValueMap("device", AnalyticsContext.Device::class.java)
            ?.get("id")
            ?.toString()
            ?: return null
        cachedDeviceId = id
        return id
    }

    fun productItem(product: Product, quantity: String? = null): AnalyticsEvent.Item {
        // The first two arguments are both the product id as a string, and the third is
        // calculatedPrice as a Double.
        val item = AnalyticsEvent.Item(
            product.id.toString(),
            product.id.toString(),
            product.calculatedPrice.toDouble()
        )
        item.properties["currency"] = "KWD"
        item.properties["name"] = product.name
        item.properties["product_id"] = product.id.toString()
        // Only the first category is reported, and the category key is left unset when there is no
        // category or that category has no id.
        if (product.categories?.firstOrNull()?.id != null) {
            item.properties["category"] = product.categories?.firstOrNull()?.id?.toString()
        }
        // Falls back to the product's maximum quantity when none is given
        val itemQuantity = quantity ?: product.quantityAttrs?.max?.toString()
        // Example: with quantity null and a max of 5, the property is "5"; when both are null it
        // is the empty string.
        item.properties["quantity"] = itemQuantity ?: ""
        item.properties["image_url"] = product.thumbnail
        return item
    }

    /** The customer chose a store of the list. */
    fun trackStoreSelected(storeId: String) {
        analytics?.track("Store Selected", AnalyticsEvent().apply { putValue("store_id", storeId) })
    }

    fun trackProductListViewed(products: List<Product>, storeId: Int? = null) {
        val listProducts = products.map { productItem(it) }
        // An empty product list sends no event at all.
        if (listProducts.isNotEmpty()) {
            analytics?.track("Product List Viewed", AnalyticsEvent().apply {
                setProducts(*listProducts.toTypedArray())

                addStoreProperties(this, storeId)
            })
        }
    }

    fun trackProductListFiltered(
        products: List<Product>,
        storeId: Int? = null,
        filters: List<FiltersRequest>
    ) {
        val listProducts = products.map { productItem(it) }
        if (listProducts.isNotEmpty()) {
            analytics?.track("Product List Filtered", AnalyticsEvent().apply {
                setProducts(*listProducts.toTypedArray())
                // Filters are sent as the list's toString() text, not as structured values.
                properties["filters"] = filters.toString()

                addStoreProperties(this, storeId)
            })
        }
    }

    /** The tracker, as the order-placed step names it; null until initialised. */
    val tracker: Analytics?
        get() = analytics

    /** [addOrderProperties] into properties of another kind (OnOrderPlacedCoroutine's EventProperties). */
    fun extractOrder(properties: Properties, order: Order, orderId: Int?) {
        // Builds a fresh AnalyticsEvent with the order properties and copies all of its properties
        // into the given Properties.
        properties.putAll(addOrderProperties(AnalyticsEvent(), order, orderId))
    }

    fun addOrderProperties(analyticsEvent: AnalyticsEvent, order: Order, orderId: Int?): AnalyticsEvent {
        val customerTotalPrice = order.customerTotalPrice.toBigDecimalOrZero()
        val creditsAmount = order.creditsAmount.toBigDecimalOrZero()
        val subtotal = order.customerDiscountTonsSubtotalPrice
        val shipping = order.deliveryFeePrice
        val discount = order.savings
        // Both amounts go through toBigDecimalOrZero before subtracting; for example, 12.500 minus
        // 2.000 gives the text "10.500".
        val customerTotalPriceWithoutCredits = (customerTotalPrice - creditsAmount).toString()

        // Line items without a product are dropped. Each item gets its line's quantity, so
        // productItem falls back to the max only when that quantity is null.
        val items = order.customerLineItems?.data?.mapNotNull { lineItem ->
            lineItem.product?.let { productItem(it, lineItem.quantity) }
        }
        if (!items.isNullOrEmpty()) {
            analyticsEvent.setProducts(*items.toTypedArray())
        }

        // An explicit orderId takes precedence over order.id; when both are null, the property is
        // null.
        analyticsEvent.properties["order_id"] = (orderId ?: order.id)?.toString()
        analyticsEvent.properties["totalPrice"] = customerTotalPriceWithoutCredits
        analyticsEvent.properties["subtotal"] = subtotal
        analyticsEvent.properties["discount"] = discount
        analyticsEvent.properties["shipping"] = shipping
        analyticsEvent.properties["currency"] = "KWD"

        // A null store id makes addStoreProperties use the saved store id.
        addStoreProperties(analyticsEvent, null)
        addAreaProperties(analyticsEvent)
        return analyticsEvent
    }

    /**
     * An id of -1 is treated like null, and null is replaced by the saved id; for example, -1 with
     * a saved 7 gives store_id "7". store_name always comes from StoreInfo, whatever id is passed.
     */
    fun addStoreProperties(analyticsEvent: AnalyticsEvent, storeId: Int?): AnalyticsEvent {
        var sId = storeId

        if (sId == -1) {
            sId = null
        }

        if (sId == null) {
            sId = storeInfo?.loadStoreId()
        }

        val storeName = storeInfo?.loadStoreName()
        analyticsEvent.properties["store_name"] = storeName
        analyticsEvent.properties["store_id"] = sId?.toString()
        return analyticsEvent
    }

    /** A product's properties, as productItem gives them. */
    fun addStoreId(analyticsEvent: AnalyticsEvent, storeId: Int?) = addStoreProperties(analyticsEvent, storeId)

    fun productProperties(product: Product, quantity: String? = null) = productItem(product, quantity)

    /** The same properties, as a favourite's change (toggleFavorite) names them. */
    fun getProductProperties(product: Product, quantity: String?) = productItem(product, quantity)

    /** The area's and the store's properties (the current store for a null or -1 id). */
    fun addCommonProperties(analyticsEvent: AnalyticsEvent, storeId: Int? = null) =
        addStoreProperties(addAreaProperties(analyticsEvent), storeId)

    /**
     * Both area values are null when StoreInfo is missing or has nothing stored.
     */
    fun addAreaProperties(analyticsEvent: AnalyticsEvent): AnalyticsEvent {
        val areaId = storeInfo?.loadAreaId()
        val areaName = storeInfo?.loadAreaName()

        analyticsEvent.properties["area_id"] = areaId?.toString()
        analyticsEvent.properties["area_name"] = areaName

        return analyticsEvent
    }
}
