package app.core

/** Shows [message] in the screen's snackbar (ShopDepartmentObserver3, ShopSubDepartmentObserver4 call it so). */
fun showMessage(activity: AppUpdateBaseActivity, message: String) = AppUpdateBaseActivity.showMessage(activity, message)
