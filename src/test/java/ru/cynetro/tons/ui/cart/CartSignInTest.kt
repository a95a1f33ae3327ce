package ru.cynetro.tons.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.tons.consumer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * A guest's checkout in the cart offers the sign-in choices; Google's answer there signs in through the
 * cart's own view model (the SDK's answer handed to the screen as the SDK would, see SocialSignInTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartSignInTest {

    @Test
    fun aGuestsCheckoutOffersTheSignInAndGoogleSignsInThere() {
        AppHost.start()
        val graph = AppHost.graph
        runBlocking {
            graph.storeInfoProvider.get().saveAreaId(3)
            val stores = graph.storeRemoteRepositoryProvider.get()
            stores.saveStore(stores.retrieveSingleStore(FilledCart.STORE_ID, 3).data!!)
            graph.cartsRemoteRepositoryProvider.get().updateCart(UpdateCartRequest(null, 1.0, 113, null, FilledCart.STORE_ID))
        }
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })

        activity.findViewById<View>(R.id.buttonCheckout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSignInWithGoogle).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, started.requestCode)
        val account = GoogleSignInAccount.zaa("1001", "google-id-token", "someone@gmail.com", "Someone", "Some", "One",
            null, Long.MAX_VALUE / 1000, "1001", emptySet())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertTrue(AppHost.idleUntil {
            graph.credentialsHelperProvider.get().loadCredentials()?.takeIf { !it.firstName.isNullOrBlank() }?.email == "google-user@example.com"
        })
        // The signed-in cart loads again; its work ends before the test does (see SocialSignInTest.settled).
        assertTrue(AppHost.idleUntil { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
