package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress

/** Payment cards shown without picking one. */
const val SELECTION_DISABLED = 0

/** The profile page's destinations in its navigation graph, each with its arguments. */
object ProfileFragmentDirections {
    private class Direction(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId() = id
        override fun getArguments() = args
    }

    fun gotoDeliveryAddressesFragment(arg: DeliveryAddress): NavDirections =
        Direction(R.id.gotoDeliveryAddressesFragment, bundleOf("arg" to arg))

    fun gotoPaymentCards(openForSelectionMode: Int): NavDirections =
        Direction(R.id.gotoPaymentCards, bundleOf("openForSelectionMode" to openForSelectionMode))

    fun gotoWeblink(titleRes: Int, url: String): NavDirections =
        Direction(R.id.gotoWeblink, bundleOf("titleRes" to titleRes, "url" to url))

    fun gotoMessengerLinking(): NavDirections = Direction(R.id.gotoMessengerLinking, Bundle())
}

/** The navigation graph's controller of the host this page is in. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

/** An address with nothing set: the addresses page then opens without one picked. */
val DeliveryAddress.CREATOR.EMPTY: DeliveryAddress
    get() = DeliveryAddress()
