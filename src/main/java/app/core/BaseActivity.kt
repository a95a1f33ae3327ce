package app.core

/**
 * Base of the plain screens.
 */
abstract class BaseActivity : AppUpdateBaseActivity()
