/*
 * Checks CreditActivity's list of the signed-in customer's credit history and its error state. The
 * first test waits for at least two rows. It then lays out the window in a very tall 1080x20000
 * box so every row gets a view holder, and looks for a row whose meta line shows the grant date
 * and order reference. The second stores a token the server rejects and expects the error view
 * instead of the content, then signs in again.
 */
package ru.cynetro.tons.ui.credit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreditActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersCreditHistoryIsListedWithTheDateEachWasGranted() {
        val activity = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        assertTrue(activity.findViewById<View>(R.id.viewContent).visibility == View.VISIBLE)
        // The refund for R-1001, granted five days ago.
        val granted = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(System.currentTimeMillis() - 5 * 86_400_000L))
        val root = activity.window.decorView
        assertTrue(AppHost.idleUntil {
            // The 20000-pixel height fits all rows at once, so positions past the first screen
            // also have holders.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            (0 until list.adapter!!.itemCount).any {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.textViewMeta)?.text?.toString() == "$granted • R-1001"
            }
        })
    }

    @Test
    fun aSessionTheServerNoLongerAcceptsShowsTheErrorView() {
        AppHost.graph.credentialsHelperProvider.get().saveCredentials(SignedIn.EMAIL, "expired")
        try {
            val activity = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
            assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewError).visibility == View.VISIBLE })
            assertTrue(activity.findViewById<View>(R.id.viewContent).visibility != View.VISIBLE)
        } finally {
            // Later tests find the customer signed in, not holding the rejected token.
            SignedIn.demo()
        }
    }
}
