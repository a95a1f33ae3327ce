/*
 * Shows a shop's delivery timeslots in a vertical RecyclerView backed by timeslotsAdapter. The
 * list is filled from outside: ShopInfoObserver finds this fragment by its tag and submits items
 * to timeslotsAdapter.
 */
package app.core

import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.databinding.FragmentShopDeliveryTimesBinding

class ShopDeliveryTimesFragment : Fragment(R.layout.fragment_shop_delivery_times) {

    private val viewBinding by viewBinding(FragmentShopDeliveryTimesBinding::bind)

    /**
     * Created with the fragment rather than the view, so it already exists when a list is
     * submitted.
     */
    var timeslotsAdapter = TimeslotsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerViewTimeslots.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeslotsAdapter
        }
        (activity as? ShopInfoActivity)?.onDeliveryTimesPageShown()
    }
}
