/*
 * Checks that opening the notifications screen both lists the notifications and marks them read.
 * The repository's unread count is read before the screen is built and again after its list holds
 * all three items.
 */
package ru.cynetro.tons.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class NotificationsActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun openingTheListShowsEveryNotificationAndMarksThemRead() {
        val notifications = AppHost.graph.notificationRepositoryProvider.get()
        // The seeded account starts with exactly one unread notification.
        assertEquals(1, runBlocking { notifications.getUnreadCount() }.data)
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
        // This is read only after the list reaches three items. A count of 0 shows that loading
        // the screen marked the unread notification read.
        assertEquals(0, runBlocking { notifications.getUnreadCount() }.data)
    }
}
