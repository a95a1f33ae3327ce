/*
 * Checks that an address list loaded with a session token the server rejects shows the error view
 * in place of the list.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressListErrorTest {

    @Test
    fun aSessionTheServerNoLongerKnowsShowsTheListsErrorView() {
        // Signs in normally first, so that the credentials store holds the demo customer's email.
        SignedIn.demo()
        // The session ended on the server: the stored token is one it never issued.
        AppHost.graph.credentialsHelperProvider.get().saveCredentials(SignedIn.EMAIL, "ended-session")
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val error = activity.findViewById<View>(R.id.viewError)
        // The error view appears only after the failed load returns, hence the polling.
        assertTrue(AppHost.idleUntil { error.visibility == View.VISIBLE })
        // The list itself must not be visible alongside the error.
        assertFalse(activity.findViewById<RecyclerView>(R.id.recyclerView).visibility == View.VISIBLE)
    }
}
