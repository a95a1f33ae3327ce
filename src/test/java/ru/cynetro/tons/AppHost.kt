package ru.cynetro.tons

import android.Manifest
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppComponent
import app.core.MainThreadEventBus
import com.segment.analytics.Analytics
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/**
 * The host the app runs on in tests: the stand-in backend on loopback with the app pointed at it, and
 * the INTERNET permission granted before the application starts, as an install grants it. Test classes
 * using it start the application lazily (@LazyApplication), so [start] runs first.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("tons.api.url", it.url())
            System.setProperty("tons.geo.url", it.geoUrl())
        }
    }

    /** The dependency graph the running application built. */
    val graph: AppComponent
        get() = (RuntimeEnvironment.getApplication() as TonsApplication).generatedComponent() as AppComponent

    /** Whether Segment, which the application builds once per process, has set its integrations up. */
    private var analyticsSetUp = false

    fun start() {
        server
        // The bus outlives each test's application; screens of earlier tests, never destroyed here, leave it.
        MainThreadEventBus.run { listeners.clear(); pendingFragments.clear(); events.clear() }
        InstrumentationRegistry.getInstrumentation().uiAutomation
            .grantRuntimePermission("com.tons.consumer", Manifest.permission.INTERNET)
        // Segment sets itself up by a message to the main looper, which Robolectric clears when a test ends;
        // lost there, every later event fails in the library. So the first test to start the app runs it.
        if (!analyticsSetUp) {
            Analytics.with(RuntimeEnvironment.getApplication()).onIntegrationReady("Segment.io", Analytics.Callback<Any?> { analyticsSetUp = true })
            idleUntil { analyticsSetUp }
        }
    }

    /**
     * Runs the main looper until [done] holds, while the app's background calls reach the server. The
     * wait is bounded by the clock (20 s), not by a count of looper turns: those calls take real time,
     * more of it on a busy machine.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            if (System.nanoTime() > deadline) return false
            Thread.sleep(20)
        }
    }
}
