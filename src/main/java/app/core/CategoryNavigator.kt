/*
 * Opens the categories screen for the chosen filter tag, started from the diets activity with an
 * intent from CategoriesActivity.newIntent.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.ui.categories.CategoriesActivity
import ru.cynetro.tons.ui.diets.DietsActivity

class CategoryNavigator(private val dietsActivity: DietsActivity) : Function1<StoreFrontFilterTag, Unit> {

    override fun invoke(tag: StoreFrontFilterTag) =
        dietsActivity.startActivity(CategoriesActivity.newIntent(dietsActivity, tag))
}
