/*
 * Passes the view model's last error to ErrorNotifier.notify each time it is invoked.
 */
package app.core

import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class ShopDepartmentRefreshAction(val model: ShopDepartmentNewViewModel) :
    () -> Unit {

    override fun invoke() {
        ErrorNotifier.notify(model.lastError)
    }
}
