package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

/**
 * A row of the home-location list (ListObserver): a saved address; `HomeLocation()`, with no id,
 * title or subtitle, is AddressListAdapter's add-address placeholder row.
 */
typealias HomeLocation = AddressItem

/** The saved addresses of a locations emission, as ListObserver's rows (null when none were loaded). */
val HomeLocationsModel.homeLocations: List<HomeLocation>? get() = addresses

/** The areas of a locations emission, as ListObserver's itemsAdapter takes them. */
val HomeLocationsModel.models: List<AreaUIModel> get() = areas

/** Shows one of the screen's states (ListObserver calls it so; the screen's own is private). */
fun HomeLocationActivity.showState(state: Int) = setState(state)

/** ListObserver's view of the address rows: a replaceable list over AddressListAdapter's mutable one. */
class HomeLocationsAdapter(private val adapter: AddressListAdapter) {

    var items: List<HomeLocation>
        get() = adapter.items
        set(value) {
            adapter.items = value.toMutableList()
        }

    /** A copy of [rows], so later changes to the emitted list do not reach the adapter. */
    fun copy(rows: List<HomeLocation>): List<HomeLocation> = rows.toList()

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}

/** ListObserver's view of the area rows: a replaceable list over AreaListAdapter's submitted one. */
class AreaItemsAdapter(private val adapter: AreaListAdapter) {

    var items: List<AreaUIModel>
        get() = adapter.currentList
        set(value) = adapter.submitList(value)

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}
