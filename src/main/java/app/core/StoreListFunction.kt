/*
 * Receives a pair of a list and an int, keeps only the Store entries and applies any saved
 * selection. It then stores the stores on the view model and maps each one to a ShopUIModel.
 * Finally it publishes a MainContentData with the title, the address and the int as unreadCount.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel

class StoreListFunction(
        val selectedIndex: Int?,
        val viewModel: ListOfStoresViewModel,
        val title: String?,
        val address: DeliveryAddress?
) : (Pair2<List<*>, Int>) -> Unit {
    override fun invoke(grouper: Pair2<List<*>, Int>) {
        // The second element of the pair is the unread notifications count.
        val totalPages = grouper.second
        // Entries that are not Store are dropped silently, so storeList can be shorter than the
        // incoming list.
        val stores = grouper.first.filterIsInstance<Store>()

        // Both null and -1 mean there is no selection; the holder's value must be a
        // SelectionTarget, or the cast throws.
        if (selectedIndex != null && selectedIndex != -1) {
            (viewModel.selectionHolder.value as SelectionTarget).selectIndex(selectedIndex)
        }

        viewModel.storeList = stores

        // Specializations are joined with " · ": ["Bakery", "Dairy"] gives "Bakery · Dairy", and a
        // null list gives null.
        val markerView = stores
                .map { store ->
                    ShopUIModel(
                            id = store.id,
                            status = store.parsedStatus,
                            name = store.name,
                            storeSpecializations = store.storeSpecializations?.joinToString(" · "),
                            background = store.backgroundColor,
                            thumbnail = store.thumbnail,
                            minimalPriceLimit = store.minimalPriceLimit
                    )
                }

        // A null address leaves both addressLabel and address null.
        viewModel.storesState.update(MainContentData(
                isConsumer = viewModel.isConsumer(),
                areaName = title,
                addressLabel = address?.label,
                address = address?.asString(),
                shopModels = markerView,
                unreadCount = totalPages
        ))
    }
}
