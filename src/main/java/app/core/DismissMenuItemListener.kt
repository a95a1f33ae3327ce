/*
 * Menu click handler that acts only on the dismiss item, removing the bound view from its
 * container before invoking the binding's dismiss callback.
 */
package app.core

import android.view.MenuItem
import com.tons.consumer.R

class DismissMenuItemListener(private val binding: InfoSnackbarBinding) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.actionDismiss -> {
                binding.container.removeView(binding.view)
                binding.onDismiss()
            }
        }
    }
}
