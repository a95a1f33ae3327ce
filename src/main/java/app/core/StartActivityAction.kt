package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.start.StartActivity

class StartActivityAction(val activity: StartActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Runs when the splash animation ends: the startup checks pick the next screen.
        activity.viewModel.checkStartupState()
    }
}
