/*
 * Fills the replacements screen from a one-time result event. It moves the activity to step 2,
 * sets its flag, and reloads the products adapter.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity

internal class PossibleReplacementsObserver3<T>(private val activity: PossibleReplacementsActivity) : Observer<Event<ReplacementsResult>> {
    override fun onChanged(it: Event<ReplacementsResult>) {
        // A null here means the event was already consumed, so a repeated delivery changes
        // nothing.
        val content = it.getContentIfNotHandled() ?: return
        val products = content.products
        val hasReplacements = content.hasReplacements
        activity.setStep(2)
        activity.setFlag(hasReplacements)
        with(activity.productsAdapter()) {
            clear()
            // The insert notification starts at the adapter's size after clear, so the range
            // covers only the new products.
            val oldCount = items.size
            items.addAll(products)
            notifyItemRangeInserted(oldCount, products.size)
        }
    }
}
