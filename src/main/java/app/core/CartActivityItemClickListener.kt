package app.core

import android.content.Intent
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity
import ru.cynetro.tons.ui.cart.CartActivity

class CartActivityItemClickListener(activity: CartActivity) : StringConsumer {
    private val activity: CartActivity = activity

    override fun accept(data: String) {
        // A link text that is not a number launches nothing. Otherwise the id opens AboutDetailActivity
        // under the EXTRA_ID key.
        data.toIntOrNull()?.let { id ->
            // the id goes into the intent boxed, as a Serializable extra
            val boxedId: Int? = id
            activity.startActivity(
                    Intent(activity, AboutDetailActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ID", boxedId)
            )
        }
    }
}
