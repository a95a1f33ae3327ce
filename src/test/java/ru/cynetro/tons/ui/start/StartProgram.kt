package ru.cynetro.tons.ui.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import ru.cynetro.tons.AppHost

/** Starts the stand-in backend and runs the app from StartActivity under Robolectric. */
fun main() {
    val result = JUnitCore.runClasses(StartRun::class.java)
    result.failures.forEach { println(it.trace) }
    AppHost.server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
