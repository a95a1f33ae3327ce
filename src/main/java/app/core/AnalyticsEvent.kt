package app.core

import com.segment.analytics.Properties

/** Properties of one analytics event; Item is one product in it. */
class AnalyticsEvent : Properties() {
    val properties: Properties get() = this

    fun setProducts(vararg items: Item) {
        putProducts(*items)
    }

    class Item(id: String, sku: String, price: Double) : Properties.Product(id, sku, price) {
        val properties: Properties.Product get() = this
    }
}
