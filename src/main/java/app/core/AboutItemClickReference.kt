package app.core

import kotlin.jvm.internal.FunctionReference
import ru.cynetro.tons.data.model.AboutItem
import ru.cynetro.tons.ui.about.AboutActivity
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

/**
 * Bound one-argument reference to AboutFragment.onItemClick.
 */
class AboutItemClickReference(obj: Any?) : FunctionReference(1, obj, AboutFragment::class.java, "onItemClick", "onItemClick(Lru/cynetro/tons/data/model/AboutItem;)V", 0), (AboutItem) -> Unit {
    override fun invoke(aboutItem: AboutItem) {
        // Empty data opens AboutActivity, non-empty data opens AboutDetailActivity; both get only
        // the item id.
        if ((aboutItem.data as CharSequence).isEmpty()) {
            (receiver as AboutFragment).startActivity(AboutActivity.newIntent((receiver as AboutFragment).requireContext(), aboutItem.id))
        } else {
            (receiver as AboutFragment).startActivity(AboutDetailActivity.newIntent((receiver as AboutFragment).requireContext(), aboutItem.id))
        }
    }
}
