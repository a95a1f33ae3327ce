package app.core

/** Told of a tap on a store of the list: its id and whether it is open. */
fun interface ShopBadgeClickHandler {
    fun onShopBadgeClick(storeId: String?, isOpen: Boolean)
}
