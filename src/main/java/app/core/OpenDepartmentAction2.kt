/*
 * Opens the department screen for one storefront category, started from the fragment with the
 * invoking context.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.domain.model.StoreFrontCategory
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class OpenDepartmentAction2(
    val storeFrontFragment: StoreFrontFragment,
    val category: StoreFrontCategory
) : Lambda<Unit>(1), (Context) -> Unit {
    override fun invoke(context: Context) {
        // A missing category name becomes an empty string and a missing id becomes 0.
        storeFrontFragment.startActivity(
            ShopDepartmentNewActivity.newIntent(
                context,
                category.name ?: "",
                category.id ?: 0
            )
        )
    }
}
