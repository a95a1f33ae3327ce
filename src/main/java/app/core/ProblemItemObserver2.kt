/*
 * Builds an observer that replaces the activity's problem-item list with each Event's content, and
 * does nothing when getContent yields null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

/**
 * Observer для обработки списка проблемных товаров
 */
fun <T> ProblemItemObserver2(activity: ProblemWIthItemActivity): Observer<T> {
    return object : Observer<T> {
        override fun onChanged(value: T) {
            (value as Event<*>).getContent()?.let { items ->
                activity.problemItems.apply {
                    // Clearing first makes the list mirror the latest event rather than
                    // accumulate.
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(items as List<Nothing>)
                }
            }
        }
    }
}
