/*
 * Casts each observed value to Order and has the departments fragment open it.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order

class OrderObserver<T>(private val fragment: DepartmentsFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val order = value as Order
        fragment.openOrder(order)
    }
}
