package app.core

import android.content.Intent
import java.io.Serializable
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

class AboutDetailNavigator(private val activity: BaseCartActivity) : StringConsumer {
    override fun accept(value: String) {
        // A null from parseNumber opens nothing; otherwise toInt() converts the number to the id.
        PriceFormatter.parseNumber(value)?.toInt()?.also { aboutId ->
            // The id is passed as a Serializable extra
            activity.startActivity(
                Intent(activity, AboutDetailActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ID", aboutId as Serializable)
            )
        }
    }
}
