/*
 * Handles Event values posted to BuyItAgainActivity, and any other value type fails the cast. When
 * the content is unhandled, it may drop the adapter's last product, then shows the content and the
 * error view.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity

class BuyItAgainObserver<T>(private val activity: BuyItAgainActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as Event<*>).getContentIfNotHandled() != null) {
            val adapter = activity.adapter
            // compareAndSet clears the flag atomically, so one set flag trims exactly one item. An
            // empty list is left untouched, and a copy is edited instead of the current list.
            if (adapter.atomicFlag.compareAndSet(true, false) && !adapter.getCurrentList().isEmpty()) {
                val list: MutableList<Product> = adapter.getCurrentList().toMutableList()
                list.removeAt(list.size - 1)
                adapter.submitList(list)
            }
            activity.showContent()
            activity.binding.viewError.root.show()
        }
    }
}
