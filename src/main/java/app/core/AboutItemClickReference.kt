/*
 * Opens a screen for a tapped AboutItem through the AboutFragment receiver, passing the item's id.
 */
package app.core

import ru.cynetro.tons.data.model.AboutItem
import ru.cynetro.tons.ui.about.AboutActivity
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

class AboutItemClickReference(private val receiver: Any?) : (AboutItem) -> Unit {
    override fun invoke(aboutItem: AboutItem) {
        // Empty data text opens AboutActivity and any other text opens AboutDetailActivity; a
        // receiver that isn't an AboutFragment throws ClassCastException.
        if ((aboutItem.data as CharSequence).isEmpty()) {
            (receiver as AboutFragment).startActivity(AboutActivity.createIntent((receiver as AboutFragment).requireContext(), aboutItem.id))
        } else {
            (receiver as AboutFragment).startActivity(AboutDetailActivity.createIntent((receiver as AboutFragment).requireContext(), aboutItem.id))
        }
    }
}
