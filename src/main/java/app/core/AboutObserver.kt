/*
 * Handles one-shot events that carry the about screen's content. On first delivery it refills the
 * fragment's adapter and redraws it. It also sets the toolbar title from the event.
 */
package app.core

import androidx.lifecycle.Observer

class AboutObserver<T>(
    private val fragment: AboutFragment
) : Observer<T> {

    /**
     * A handled event gives no content, so nothing changes. Null aboutItems skips only the list
     * refresh, not the title.
     */
    override fun onChanged(value: T) {
        (value as Event<AboutUseCaseModel>)
            .getContentIfNotHandled()
            ?.also { data ->
                data.aboutItems?.also { items ->
                    val isInitial = fragment.aboutId == -1
                    fragment.aboutAdapter?.also { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        // The version footer shows only when the fragment's aboutId is -1, so any
                        // other id hides it.
                        adapter.hasVersionFooter = isInitial
                        adapter.notifyDataSetChanged()
                    }
                }
                // An empty title leaves the current toolbar title in place.
                fragment.run { data.title.takeIf { it.isNotEmpty() }?.let(viewBinding.appBar.toolbar::setTitle) }
            }
    }
}
