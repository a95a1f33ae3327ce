package app.core

/**
 * Base of the plain screens: the graph-holding activity base, so their view models come from the
 * app's view-model factory.
 */
abstract class BaseActivity : ComponentHolderFragmentActivity()
