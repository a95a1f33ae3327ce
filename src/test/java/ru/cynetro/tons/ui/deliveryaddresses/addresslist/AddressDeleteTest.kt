package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.AddressListFragment
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.request.UpdateAddressRequest
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressDeleteTest {

    /** The demo customer signs in through the form; a third address of theirs is saved beside the seed's two. */
    @Before
    fun signInAndSaveAnAddress() {
        AppHost.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInGuestActivity::class.java)
        val signIn = Robolectric.buildActivity(SignInGuestActivity::class.java, intent).setup().get()
        signIn.findViewById<EditText>(R.id.etEmailSignInGuest).setText("demo@example.com")
        signIn.findViewById<EditText>(R.id.etPasswordSignInGuest).setText("demo1234")
        signIn.findViewById<View>(R.id.buttonLoginGuest).performClick()
        assertTrue(AppHost.idleUntil { signIn.isFinishing })
        runBlocking {
            AppHost.graph.repositoryImplProvider.get().createAddress(UpdateAddressRequest("1", "Cabin", "7", "Gulf Rd", "3",
                null, null, null, "false", null, null, "29.3500,48.0800")).data!!
        }
    }

    private fun labels(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewLocationTitle).text.toString() }
    }

    /**
     * The list (no built screen opens it in its managing mode: the order's change-address opens it to pick)
     * deletes a row through its menu and the confirmation; the call's JSONAPIDocument<Boolean> is read by Gson.
     */
    @Test
    fun anAddressDeletedFromItsRowMenuLeavesTheListAndTheServer() {
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) == 3 })
        val row = labels(list).indexOf("Cabin")
        list.getChildAt(row).findViewById<View>(R.id.imageButtonMore).performClick()

        // The row's menu: Delete, then the confirmation's positive button.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView
        }
        menu.performItemClick(null, 1, 1)
        // While the call runs the row is checked (its title and menu disabled); its end clears the mark.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AddressListFragment>().single()
        val cabinId = fragment.adapter().addresses.first { it.label == "Cabin" }.id!!
        val checked = mutableListOf<Boolean>()
        fragment.viewModel.selectedIndex.observeForever { checked += fragment.adapter().checkedItems[cabinId, false] }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        assertEquals(listOf(true, false), checked)
        assertEquals(listOf("Home", "Office"), labels(list))
        val saved = runBlocking { AppHost.graph.repositoryImplProvider.get().getAllAddressesSelf("1", "16").data!!.data!! }
        assertEquals(listOf("Home", "Office"), saved.map { it.label })
    }
}
