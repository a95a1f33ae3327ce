package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.ui.categories.CategoriesActivity

/**
 * Shows the loaded categories in the screen's grid in place of the ones shown so far.
 */
class CategoriesListObserver(private val activity: CategoriesActivity) : Observer<List<CategoryV3>> {
    override fun onChanged(value: List<CategoryV3>) {
        activity.showState(2)
        activity.categoriesAdapter?.run {
            categories.clear()
            categories.addAll(value)
            notifyDataSetChanged()
        }
    }
}
