/*
 * Rates delivered orders from the rating start screen. A helper sets the star bar and submits.
 * Five stars must lead straight to the completion screen. Two stars must go through the problem
 * report instead: item problems, service problems, then a compensation sheet, before completion.
 * Each test signs in its own customer and reads the stored rating back through the issues-rating
 * API.
 */
package ru.cynetro.tons.ui.orderrate.ratingstart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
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
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity
import ru.cynetro.tons.ui.views.ViewProblemsPicker

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingStartActivityTest {

    /**
     * Builds the rating screen for orderId, sets the rating on the RatingBar directly rather than
     * by touch, and presses submit. The caller then inspects what the activity started.
     */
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
        // Submitting a rating is followed by a load, so the test polls until an activity is
        // queued.
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RatingCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val graph = AppHost.graph
        // The stored grade is the star count as an integer, so 5f is read back as 5.
        assertEquals(5, runBlocking { graph.issuesRatingApiProvider.get().retrieveRating(1001) }.data!!.grade)
    }

    /** The seed's second customer has the delivered order 1006 (products 104 and 113) to rate. */
    @Test
    fun fewerThanFourStarsGoThroughTheProblemReportToTheCompletionScreen() {
        SignedIn.demo("second@example.com", "second1234")
        // There is no wait here, so the problem report must already be queued right after a
        // two-star submit.
        val report = shadowOf(rate(1006, 2f)).nextStartedActivity
        assertEquals(ProblemWIthItemActivity::class.java.name, report.component!!.className)
        val activity = Robolectric.buildActivity(ProblemWIthItemActivity::class.java, report).setup().get()
        // Collects every view of the given type from the page's whole view tree, so nested rows
        // are found too.
        fun <T : View> rows(page: Fragment, type: Class<T>) = (page.view as ViewGroup).allViews.filter { type.isInstance(it) }.map { type.cast(it)!! }.toList()
        fun pages() = activity.supportFragmentManager.fragments

        val products = { pages().filterIsInstance<ProblemWithItemProductsFragment>().firstOrNull() }
        // Waits until the products page exists and at least one picker has its reason views built.
        assertTrue(AppHost.idleUntil { products()?.let { rows(it, ViewProblemsPicker::class.java).any { p -> p.reasonViews.isNotEmpty() } } == true })
        // Mango: "Missing" (reason 2) asks how many: 1.
        rows(products()!!, ViewProblemsPicker::class.java).first().reasonViews[2]!!.performClick()
        // The quantity dialpad opens as a dialog, so its views are looked up in the latest
        // dialog's window, not in the activity.
        val dialpad = ShadowDialog.getLatestDialog().window!!.decorView
        dialpad.findViewById<View>(R.id.textViewDial1).performClick()
        dialpad.findViewById<View>(R.id.buttonSubmit).performClick()
        // Next moves on from the products page.
        activity.findViewById<Button>(R.id.buttonNext).performClick()

        // Services: late delivery, rude driver, bad packaging.
        val services = { pages().filterIsInstance<ProblemWithServicesFragment>().firstOrNull() }
        // The services page must offer exactly three check boxes.
        assertTrue(AppHost.idleUntil { services()?.let { rows(it, CheckBox::class.java).size == 3 } == true })
        // Checking the third box (index 2) is expected to store service issue id 3.
        rows(services()!!, CheckBox::class.java)[2].performClick()
        activity.findViewById<Button>(R.id.buttonNext).performClick()

        // The compensation is the customer's choice: refund to card.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val choices = sheet.findViewById<RadioGroup>(R.id.radioGroup)
        // Options are checked in this order, so index 1 below is refund to card.
        assertEquals(listOf("Refund as credits", "Refund to card", "No compensation"), choices.children.map { (it as RadioButton).text.toString() }.toList())
        choices.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()

        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RatingCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Submitting the sheet must both start the completion screen and leave the activity's
        // result as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val rating = runBlocking { AppHost.graph.issuesRatingApiProvider.get().retrieveRating(1006) }.data!!
        // The grade 2, the compensation id 2 and the single service issue id 3 are compared as one
        // list, so a mismatch shows all three values.
        assertEquals(listOf(2, 2, 3), listOf(rating.grade, rating.ratingIssueCompensationId, rating.serviceIssueIds!!.single()))
        // Exactly one line-item issue is stored: the one reported on the first picker.
        assertEquals(1, rating.ratingLineItemIssues!!.size)
    }
}
