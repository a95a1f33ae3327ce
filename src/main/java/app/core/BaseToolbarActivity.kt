package app.core

/**
 * Base of the plain screens whose only chrome is their own toolbar.
 */
abstract class BaseToolbarActivity : BaseActivity()
