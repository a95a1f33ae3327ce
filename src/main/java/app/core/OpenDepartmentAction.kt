/*
 * When invoked with a Context, starts the department screen from the fragment, passing the
 * category's name, numeric id and subcategories.
 */
package app.core

import android.content.Context
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class OpenDepartmentAction(private val fragment: StoreFrontFragment, private val category: CategoryV3) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // A null name becomes an empty string, and a null or non-numeric id becomes 0.
        fragment.startActivity(
            ShopDepartmentNewActivity.createIntent(
                context,
                category.name ?: "",
                category.id?.toIntOrNull() ?: 0,
                subcategories = category.subcategories
            )
        )
    }

}
