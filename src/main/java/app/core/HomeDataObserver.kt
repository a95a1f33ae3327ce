/*
 * Loads each MainContentData emission into ListOfStoresFragment's main, store and specialization
 * adapters. On every change it clears the old home data, stores the new data, and sets view state
 * 2 and the data's status. It then rebuilds each adapter's items, reattaches its handlers and
 * notifies it.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R

public class HomeDataObserver<T>(private val fragment: ListOfStoresFragment) : Observer<T> {
  public override fun onChanged(t: T) {
    // An emission of any other type throws ClassCastException here.
    val d: MainContentData = (t) as MainContentData
    fragment.clearHomeData()
    fragment.homeData = d
    fragment.showViewState(2)
    fragment.showStatus(d.status)
    // Uses the store name when present, otherwise the address.
    val addr: String? = (d.storeName ?: d.address)
    val items: ArrayList<MainContentModel> = arrayListOf()
    val changeHint: String = fragment.getString(R.string.home_change_hint)
    // Takes the two-line form only if hasSecondary is true and secondaryAddress is non-null;
    // otherwise the address is shown with no second line.
    val main: MainContentModel = if (d.hasSecondary && d.secondaryAddress != null)
        MainContentModel(R.drawable.ic_address_store_select, addr, d.secondaryAddress,
        changeHint) else MainContentModel(R.drawable.ic_address_store_select, d.address, null,
        changeHint)
    items.add(main)
    fragment.mainAdapter.onItemClick = ShopStoreSelectHandler(fragment)
    fragment.mainAdapter.items = items
    fragment.mainAdapter.notifyDataSetChanged()
    val stores: List<ShopUIModel> = d.stores
    fragment.storeAdapter.onUnavailable = StoreUnavailableHandler(fragment)
    fragment.storeAdapter.onShowHome = ShowHomeLocationFunction(fragment)
    // An empty store list is shown as a single placeholder item.
    fragment.storeAdapter.items = if (stores.isEmpty()) listOf(ShopUIModel()) else stores
    fragment.storeAdapter.notifyDataSetChanged()
    val specs: ArrayList<SpecializationContentModel> = arrayListOf()
    val codes: ArrayList<String> = arrayListOf()
    // Collects the " · "-separated parts of every store's secondary line.
    for (s in d.stores) {
      s.secondaryLine?.let { codes.addAll(it.split(" · ").toTypedArray()) }
    }
    // For the lines "B · A" and "A · C", the codes become [A, B, C], wrapped in one model.
    specs.add(SpecializationContentModel(codes.distinct().sorted().toList()))
    fragment.specializationAdapter.onSpecializationClick = SpecializationFilter(fragment)
    fragment.specializationAdapter.items = specs
    // Resets the selection to the first item on every refresh.
    fragment.specializationAdapter.selectedPosition = 0
    fragment.specializationAdapter.notifyDataSetChanged()
  }
}
