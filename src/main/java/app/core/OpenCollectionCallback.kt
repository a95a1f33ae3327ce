package app.core

import android.content.Intent
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

/**
 * Opens a banner's collection (BannerClickHandler2): the collection's products in the product grid,
 * loaded from the collection's url.
 */
class OpenCollectionCallback(
    private val fragment: StoreFrontFragment,
    private val url: String
) : Runnable {
    override fun run() {
        fragment.navigate { context ->
            context.startActivity(
                Intent(context, ShopSubDepartmentActivity::class.java)
                    .putExtra(ShopSubDepartmentActivity.EXTRA_COLLECTION_URL, url)
            )
        }
    }
}
