package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel

class StoreListFunction(
        val selectedIndex: Int?,
        val viewModel: ListOfStoresViewModel,
        val title: String?,
        val address: DeliveryAddress?
) : (Pair<List<Store>, Int>) -> Unit {
    override fun invoke(grouper: Pair<List<Store>, Int>) {
        // The second element of the pair is the total page count.
        val totalPages = grouper.second
        val stores = grouper.first

        // -1 means no selection, so the selection holder is left unchanged.
        if (selectedIndex == null || selectedIndex != -1) {
            (viewModel.selectionHolder.value as SelectionTarget).selectIndex(selectedIndex!!)
        }

        // storeList already holds these stores when the new state is published below.
        viewModel.storeList = stores

        // Specializations are joined with " · ", so ["Bakery", "Deli"] becomes "Bakery · Deli";
        // null stays null.
        val markerView = stores
                .map { store ->
                    recoverStackingCallbacks(
                            id = store.id,
                            status_2 = store.status_2,
                            name = store.name,
                            specialization = store.storeSpecializations?.joinToString(" · "),
                            backgroundColor = store.backgroundColor,
                            thumbnail = store.thumbnail,
                            minimalPriceLimit = store.minimalPriceLimit
                    )
                }

        viewModel.storesState.update(UpdateLoyaltyCardContinuation(
                items = viewModel.itemsSource.getItems(),
                addressLabel = title,
                addressTitle = address?.label,
                addressAddress = address?.asString(),
                stores = markerView,
                totalPages = totalPages
        ))
    }
}
