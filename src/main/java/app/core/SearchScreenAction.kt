/*
 * On invoke, starts SearchActivity from the given fragment, or does nothing when the fragment has
 * no context.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.ui.search.SearchActivity

class SearchScreenAction(private val fragment: DepartmentsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.context?.let { context ->
            val intent = Intent(context, SearchActivity::class.java)
            fragment.startActivity(intent)
        }
    }

}
