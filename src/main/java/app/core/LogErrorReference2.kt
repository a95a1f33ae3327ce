/*
 * Bound callable reference that forwards a Throwable to the view model's logError.
 */
package app.core

import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class LogErrorReference2(
    private val viewModel: ShopDepartmentNewViewModel
) : FunctionReferenceImpl(1, viewModel, ShopDepartmentNewViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.logError(p1)
    }
}
