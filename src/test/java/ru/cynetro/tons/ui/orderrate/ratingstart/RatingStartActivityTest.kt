package ru.cynetro.tons.ui.orderrate.ratingstart

import android.content.Intent
import android.widget.Button
import android.widget.RatingBar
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
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingStartActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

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
        val activity = rate(1001, 5f)
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RatingCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val graph = AppHost.graph
        assertEquals(5, runBlocking { graph.issuesRatingApiProvider.get().retrieveRating(1001) }.data!!.grade)
    }

    @Test
    fun fewerThanFourStarsGoOnToTheProblemReport() {
        val started = shadowOf(rate(1003, 3f)).nextStartedActivity
        assertEquals(ProblemWIthItemActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("ru.cynetro.tons.extras.EXTRA_GRADE", 0))
    }
}
