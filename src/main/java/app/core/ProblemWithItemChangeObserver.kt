package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

class ProblemWithItemChangeObserver<T : Any>(private val activity: ProblemWIthItemActivity) : Observer<SingleUseValue<String>> {
  override fun onChanged(t: SingleUseValue<String>) {
    // Shows a message only when take() returns non-null.
    t.take()?.let { value -> activity.showMessage(value) }
  }
}
