/*
 * Opens the categories screen for a tapped storefront filter tag. The intent is built from the
 * fragment's context, and requireContext throws if the fragment is detached.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.ui.categories.CategoriesActivity

class CategoriesLauncher(private val storeFrontFragment: StoreFrontFragment) : (StoreFrontFilterTag) -> Unit {
    override fun invoke(storeFrontTag: StoreFrontFilterTag) {
        storeFrontFragment.startActivity(CategoriesActivity.newIntent(storeFrontFragment.requireContext(), storeFrontTag))
    }
}
