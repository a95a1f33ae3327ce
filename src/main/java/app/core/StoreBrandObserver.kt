package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

class StoreBrandObserver(val activity: SelectStoreBrandActivity) : Observer<Event<List<StoreBrand>>> {

    override fun onChanged(t: Event<List<StoreBrand>>) {
        // Each list is shown once; a handled event leaves the adapter as it is.
        t.getContentIfNotHandled()?.let { brands ->
            activity.adapter?.apply {
                items = ArrayList(brands)
                notifyDataSetChanged()
            }
        }
    }

}
