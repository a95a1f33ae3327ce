package app.core

import com.segment.analytics.Properties

/** Properties of one analytics event; Item is one product in it. */
class AnalyticsEvent : Properties() {
    val properties: Properties get() = this

    /** The same map, as SpecialRequestCreateCoroutine fills it. */
    val attributes: Properties get() = this

    /** The same map, as the product search fills it (storeProductsSearch). */
    val map: Properties get() = this

    /** Adds every value of the map (a product's properties, for one). */
    fun putValues(values: Map<String, Any?>) {
        putAll(values)
    }

    fun setProperties(values: Map<String, Any?>) = putValues(values)

    fun setProducts(vararg items: Item) {
        putProducts(*items)
    }

    /** Values the events carry. */
    object Param {
        /** The profile page's tiles, as a tile's event names them. */
        enum class TileTitle(val title: String) {
            ADDRESSES("Addresses"),
            ORDER_HISTORY("Order history"),
            PAYMENT("Payment"),
            NOTIFICATIONS("Notifications"),
            REPLACEMENT_RULE("Replacement rule"),
            NOTIFICATIONS_VIA_MESSENGER("Notifications via messenger"),
            TERMS("Terms"),
            SUPPORT_SERVICE("Support service"),
            ABOUT_APP("About app"),
            MORE_SETTINGS("More settings")
        }
    }

    class Item(id: String, sku: String, price: Double) : Properties.Product(id, sku, price) {
        val properties: Properties.Product get() = this
    }
}
