/*
 * Opens SearchActivity from the stored fragment, building the intent with the context passed to
 * the callback.
 */
package app.core

import android.content.Context
import android.content.Intent
import ru.cynetro.tons.ui.search.SearchActivity

class OpenSearchAction(
    private val fragment: StoreFrontFragment,
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        fragment.startActivity(Intent(context, SearchActivity::class.java))
    }
}
