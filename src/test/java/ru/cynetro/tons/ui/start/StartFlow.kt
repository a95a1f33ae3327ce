package ru.cynetro.tons.ui.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the launcher as the host does and lets the splash play out until it opens the next screen. */
object StartFlow {

    fun route(): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val host = shadowOf(start.application)
        for (step in 1..600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("StartActivity opened no screen")
    }

    /** Opens the routed screen with its layout, or null while that screen is not in the build. */
    fun open(intent: Intent): Activity? {
        val screen = try {
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return null
        }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
