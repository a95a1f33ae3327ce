/*
 * Action that takes a Context, builds an Intent for ShopSubDepartmentActivity with the collection
 * URL as an extra, and starts it through the fragment.
 */
package app.core

import android.content.Context
import android.content.Intent
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class OpenShopSubDepartmentAction(
    private val fragment: StoreFrontFragment,
    private val collectionUrl: String
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        val intent = Intent(context, ShopSubDepartmentActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_COLLECTION_URL", collectionUrl)
        fragment.startActivity(intent)
    }
}
