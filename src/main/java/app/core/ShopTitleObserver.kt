/*
 * Uses each emitted String as the activity's category name in params and as its toolbar title.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

public class ShopTitleObserver<T>(private val activity: ShopSubDepartmentActivity) : Observer<T> {
  public override fun onChanged(t: T) {
    val d: String = (t) as String
    // A null params stays null, but the title below is still set.
    activity.params = activity.params?.copy(categoryName = d)
    activity.binding.toolbar.setTitle(d)
  }
}
