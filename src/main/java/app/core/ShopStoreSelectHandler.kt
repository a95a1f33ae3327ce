/*
 * Reacts to a tapped content item, calling onStoreSelected only when the item's image is the
 * store-select drawable; all other items are ignored.
 */
package app.core

class ShopStoreSelectHandler(
    private val listOfStores: ListOfStoresFragment
) : Function1<MainContentModel, Unit> {
    override fun invoke(p1: MainContentModel) {
        val content = p1
        if (content.imageId == com.tons.consumer.R.drawable.ic_address_store_select) {
            listOfStores.onStoreSelected()
        }
    }
}
