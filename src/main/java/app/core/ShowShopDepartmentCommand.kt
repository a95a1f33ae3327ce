package app.core

import android.content.Context
import android.content.Intent
import ru.cynetro.tons.domain.model.StoreFrontCategory
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

/**
 * Opens the department page of a store front category: its subcategory rows with their products.
 * The context only builds the intent; the fragment starts the activity. A category without an id
 * opens nothing.
 */
class ShowShopDepartmentCommand(
    private val fragment: StoreFrontFragment,
    private val category: StoreFrontCategory
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        val id = category.categoryId ?: return
        fragment.startActivity(
            Intent(context, ShopDepartmentActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_NAME", category.categoryName.orEmpty())
                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_ID", id)
        )
    }
}
