/*
 * Shop info page: after its view is created, it attaches a shared click listener to the
 * days-and-hours row and notifies a ShopInfoActivity host.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tons.consumer.R
import app.core.FragmentShopInfoBinding
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

class ShopInfoFragment : Fragment(R.layout.fragment_shop_info) {

    /**
     * Tied to the view; outside code reads it through binding, which is null without a view.
     */
    private val viewBinding: FragmentShopInfoBinding by viewBinding(FragmentShopInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.layoutDaysHours.setOnClickListener(SharedClickListener(this, 11))
        (activity as? ShopInfoActivity)?.onInfoPageShown()
    }

    /** The page's views while it has them. */
    val binding: FragmentShopInfoBinding?
        get() = if (view != null) viewBinding else null
}
