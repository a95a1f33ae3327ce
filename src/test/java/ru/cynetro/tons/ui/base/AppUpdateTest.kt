/*
 * Runs the in-app update flow against Play's FakeAppUpdateManager. With the "tons.update.fake"
 * system property set, the test expects the update tracker's updateManager to be that fake. Setup
 * sets the property before starting the host, and teardown clears it. Each test waits for the fake
 * store's confirmation dialog. It then drives the store and the screen's activity result until a
 * dialog shows, and compares that dialog's message with a string resource.
 */
package ru.cynetro.tons.ui.base

import android.app.Activity
import android.widget.TextView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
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
import ru.cynetro.tons.ui.about.AboutActivity

/** Every screen checks the store for an update; Play's fake store offers one here. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppUpdateTest {

    @Before
    fun offerAnUpdate() {
        // Set before AppHost.start() so the property is already in place when the host starts.
        System.setProperty("tons.update.fake", "2790")
        AppHost.start()
    }

    @After
    fun noStore() {
        // Cleared after each test so later tests run without it.
        System.clearProperty("tons.update.fake")
    }

    @Test
    fun anOfferedUpdateStartsTheFlexibleFlowAndItsDownloadAsksToInstall() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java,
            AboutActivity.createIntent(RuntimeEnvironment.getApplication(), -1)).setup().get()
        // This cast throws if the tracker does not hold the fake manager.
        val store = AppHost.graph.updateTimestampTrackerProvider.get().updateManager as FakeAppUpdateManager
        // No update priority is configured, so the code picks the flexible flow: the store's confirmation.
        assertTrue(AppHost.idleUntil { store.isConfirmationDialogVisible })

        store.userAcceptsUpdate()
        // Hands RESULT_OK to the screen under request code 1050, as the store's screen would after
        // the user accepts.
        shadowOf(screen).callOnActivityResult(1050, Activity.RESULT_OK, null)
        store.downloadStarts()
        store.downloadCompletes()
        // The wait's result is not asserted; if no dialog appears, getLatestDialog() returns null
        // and the next line fails.
        AppHost.idleUntil { ShadowDialog.getLatestDialog() != null }
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertEquals(screen.getString(com.tons.consumer.R.string.update_downloaded_ready_install),
            prompt.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun anUpdateTheStoreReportsFailedShowsTheUpdateError() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java,
            AboutActivity.createIntent(RuntimeEnvironment.getApplication(), -1)).setup().get()
        val store = AppHost.graph.updateTimestampTrackerProvider.get().updateManager as FakeAppUpdateManager
        assertTrue(AppHost.idleUntil { store.isConfirmationDialogVisible })

        // The store's update screen answers that the update failed: the flow's failed state tells the screen.
        shadowOf(screen).callOnActivityResult(1050, Activity.RESULT_FIRST_USER, null)
        AppHost.idleUntil { ShadowDialog.getLatestDialog() != null }
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        assertEquals(screen.getString(com.tons.consumer.R.string.error_during_app_update),
            error.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
