package ru.cynetro.tons.ui.orderrate.ratingstart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RatingBar
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import app.core.ProblemWithItemProductsFragment
import app.core.ProblemWithServicesFragment
import com.tons.consumer.R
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
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity
import ru.cynetro.tons.ui.views.ViewProblemsPicker

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingStartActivityTest {

    private fun rate(orderId: Int, stars: Float): RatingStartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingStartActivity::class.java)
            .putExtra(RatingStartActivity.EXTRA_ORDER_ID, orderId)
        val activity = Robolectric.buildActivity(RatingStartActivity::class.java, intent).setup().get()
        activity.findViewById<RatingBar>(R.id.ratingBarRating).rating = stars
        activity.findViewById<Button>(R.id.buttonSubmit).performClick()
        return activity
    }

    @Test
    fun fiveStarsAreSentAndTheCompletionScreenOpens() {
        SignedIn.demo()
        val activity = rate(1001, 5f)
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RatingCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val graph = AppHost.graph
        assertEquals(5, runBlocking { graph.issuesRatingApiProvider.get().retrieveRating(1001) }.data!!.grade)
    }

    /** The seed's second customer has the delivered order 1006 (products 104 and 113) to rate. */
    @Test
    fun fewerThanFourStarsGoThroughTheProblemReportToTheCompletionScreen() {
        SignedIn.demo("second@example.com", "second1234")
        val report = shadowOf(rate(1006, 2f)).nextStartedActivity
        assertEquals(ProblemWIthItemActivity::class.java.name, report.component!!.className)
        val activity = Robolectric.buildActivity(ProblemWIthItemActivity::class.java, report).setup().get()
        fun <T : View> rows(page: Fragment, type: Class<T>) = (page.view as ViewGroup).allViews.filter { type.isInstance(it) }.map { type.cast(it)!! }.toList()
        fun pages() = activity.supportFragmentManager.fragments

        val products = { pages().filterIsInstance<ProblemWithItemProductsFragment>().firstOrNull() }
        assertTrue(AppHost.idleUntil { products()?.let { rows(it, ViewProblemsPicker::class.java).any { p -> p.reasonViews.isNotEmpty() } } == true })
        rows(products()!!, ViewProblemsPicker::class.java).first().reasonViews[4]!!.performClick()
        activity.findViewById<Button>(R.id.buttonNext).performClick()

        val services = { pages().filterIsInstance<ProblemWithServicesFragment>().firstOrNull() }
        assertTrue(AppHost.idleUntil { services()?.let { rows(it, CheckBox::class.java).isNotEmpty() } == true })
        rows(services()!!, CheckBox::class.java).first().performClick()
        activity.findViewById<Button>(R.id.buttonNext).performClick()

        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RatingCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val rating = runBlocking { AppHost.graph.issuesRatingApiProvider.get().retrieveRating(1006) }.data!!
        assertEquals(listOf(2, 1, 1), listOf(rating.grade, rating.ratingIssueCompensationId, rating.serviceIssueIds!!.single()))
        assertEquals(1, rating.ratingLineItemIssues!!.size)
    }
}
