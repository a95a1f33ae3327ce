package app.core

/**
 * Base of the screens that send one request at a time; isLoading tells whether it is running.
 */
abstract class BaseScreenActivity : BaseActivity() {
    var isLoading: Boolean = false
}
