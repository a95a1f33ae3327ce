/*
 * Observes a stream of one-shot events that carry ValueProvider lists, and copies each unhandled
 * list into the owner's adapter, together with the owner's current mode, before redrawing it.
 */
package app.core

import androidx.lifecycle.Observer

class AdapterListObserver<T>(private val owner: ProblemWithServicesFragment) : Observer<T> {
    operator fun invoke(data: List<ValueProvider>) {
        // With no adapter yet, the emitted list is dropped.
        val adapter = owner.adapter
        if (adapter != null) {
            // The mode is read before the items are replaced, then handed to the adapter.
            val tempMode = owner.mode
            val adapterItems = adapter.items
            adapterItems.clear()
            adapterItems.addAll(data)
            adapter.mode = tempMode
            adapter.notifyDataSetChanged()
        }

    }

    override fun onChanged(p0: T) {
        (p0 as Event<List<ValueProvider>>).getContentIfNotHandled()?.let {
            invoke(
                it
            )
        }
    }
}
