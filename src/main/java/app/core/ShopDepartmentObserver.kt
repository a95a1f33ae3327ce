/*
 * On each list update, wires the activity's top and bottom buttons to the category and cart click
 * actions, then hands the items to the view model.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentObserver<T> constructor(private val activity: ShopDepartmentNewActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val items = t as List<ListItem>
        activity.let { context ->
            context.apply {
                binding().apply {
                    // A new click action and new listeners are created on every update, replacing
                    // the earlier ones.
                    val callbacks = ShopDepartmentNewClickAction(context)
                    topButton.root.setOnClickListener { callbacks.onCategoryClicked() }
                    bottomButton.root.setOnClickListener { callbacks.onCartClicked() }
                    viewModel().setItems(items)
                }
            }
        }
    }
}
