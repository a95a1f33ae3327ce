/*
 * Applies each HomeLocationsModel the observer receives to the activity. It hides loading,
 * switches the activity's state, and then refills both of its adapters.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

class ListObserver(
    private val activity: HomeLocationActivity
) : Observer<HomeLocationsModel> {

    override fun onChanged(newData: HomeLocationsModel) {
        activity.hideLoading()
        activity.showState(2)
        // An empty list becomes a single default HomeLocation(), so the adapter still holds one
        // item. A null homeLocations goes to the run branch, which empties the adapter.
        newData.homeLocations?.let {
            with(activity.homeLocationsAdapter) {
                items = if (it.isEmpty()) {
                    listOf(HomeLocation())
                } else {
                    copy(it)
                }
                notifyDataSetChanged()
            }
        } ?: run {
            with(activity.homeLocationsAdapter) {
                items = arrayListOf()
                notifyDataSetChanged()
            }
        }
        // itemsAdapter is refreshed on every change, whatever homeLocations holds.
        with(activity.itemsAdapter) {
            items = newData.models
            notifyDataSetChanged()
        }
    }
}
