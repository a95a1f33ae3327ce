package app.core

import android.content.Intent
import java.io.Serializable
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

class AboutDetailNavigator(private val activity: BaseCartActivity) : StringConsumer {
    override fun accept(value: String) {
        // Link text that is not a number opens nothing; otherwise the number is the id.
        value.toIntOrNull()?.also { aboutId ->
            // The id is passed as a Serializable extra
            activity.startActivity(
                Intent(activity, AboutDetailActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ID", aboutId as Serializable)
            )
        }
    }
}
