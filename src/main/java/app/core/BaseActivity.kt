package app.core

/**
 * Base of the plain screens: the graph-holding activity base, so their view models come from the
 * app's view-model factory.
 */
abstract class BaseActivity : ComponentHolderFragmentActivity() {
    /** Shows the message in a short toast (ToastEventObserver). */
    open fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }
}
