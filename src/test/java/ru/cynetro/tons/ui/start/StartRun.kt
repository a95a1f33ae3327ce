package ru.cynetro.tons.ui.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost

/** The README's start: run by StartProgram, prints the screen the launcher reached and its texts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartRun {
    @Test
    fun start() {
        AppHost.start()
        val intent = StartFlow.route()
        println("Screen: " + intent.component!!.className)
        val screen = StartFlow.open(intent)
        if (screen == null) println("  (that screen is not in the build yet: build/left-out.txt)")
        else StartFlow.texts(screen.window.decorView).forEach { println("  " + it) }
    }
}
