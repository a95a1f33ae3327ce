package ru.cynetro.tons.ui.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.tons.consumer.R
import kotlinx.coroutines.Job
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

/**
 * A guest's heart on a product offers the sign-in chooser; its Google and Facebook buttons start the
 * served sign-in SDKs. The sign-in services can't be had here, so each test hands the screen the
 * SDK's answer as the SDK would, and the app signs in through the stand-in's omniauth callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocialSignInTest {

    @Before
    fun aGuestAtAStore() {
        AppHost.start()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /** Opens product 128 and taps its heart: a guest gets the sign-in chooser; taps [button] there. */
    private fun chooser(button: Int): ProductDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 128)
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<TextView?>(R.id.tvProductNameAndUnitValue)?.text?.isNotEmpty() == true })
        activity.findViewById<View>(R.id.ivFavorite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        return activity
    }

    /**
     * The customer the app signed in, once its sign-in has run to its end (the profile stored with the
     * credentials): a test that stopped at the token would leave the rest of the sign-in running into
     * the next test. It reads the credentials held in memory: loadCredentials() from the test's thread
     * could put back the empty session it read just as the sign-in saves its token.
     */
    private fun signedIn() = AppHost.graph.credentialsHelperProvider.get().credentials
        ?.takeIf { !it.firstName.isNullOrBlank() }?.email

    /**
     * Waits until the screen's view model has no work left (after a sign-in it reloads the cart) and the
     * main looper has run what that work posted: work still running when the test ends would post to the
     * next test's looper while Robolectric sets that test up (a view then re-measured without an
     * application: the NullPointerException of ShadowActivityThread.currentApplication).
     */
    private fun settled(activity: ProductDetailsActivity): Boolean {
        val done = AppHost.idleUntil { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        shadowOf(Looper.getMainLooper()).idle()
        return done
    }

    @Test
    fun googleSignsInWithTheAccountsIdToken() {
        val activity = chooser(R.id.buttonSignInWithGoogle)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, started.requestCode)
        // The SDK's answer: the chosen account with an id token for the app's server client id.
        val account = GoogleSignInAccount.zaa("1001", "google-id-token", "someone@gmail.com", "Someone", "Some", "One",
            null, Long.MAX_VALUE / 1000, "1001", emptySet())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertTrue(AppHost.idleUntil { signedIn() == "google-user@example.com" })
        assertTrue(settled(activity))
    }

    @Test
    fun facebookSignsInWithTheAccessToken() {
        val activity = chooser(R.id.buttonSignInWithFb)
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component!!.className)
        // The SDK's answer, as its login screen returns it: the request it was given, with a token
        // holding the permissions asked for.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<Parcelable>("request")!!
        val permissions = request.javaClass.getDeclaredMethod("getPermissions").apply { isAccessible = true }
            .invoke(request) as Set<*>
        val token = AccessToken("facebook-access-token", FacebookSdk.getApplicationId(), "2001", permissions.map { it.toString() },
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        val data = Intent().putExtras(Bundle().apply { putParcelable("com.facebook.LoginFragment:Result", result) })
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        assertTrue(AppHost.idleUntil { signedIn() == "facebook-user@example.com" })
        assertTrue(settled(activity))
    }
}
