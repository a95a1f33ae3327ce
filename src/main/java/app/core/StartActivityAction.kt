package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.start.StartActivity

class StartActivityAction(val activity: StartActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Takes no arguments; running it empties the activity's navigation back stack.
        activity.navigation.clearBackStack()
    }
}
