package app.core

import android.app.Application

/**
 * Base of the application class; the dependency graph is attached here.
 */
abstract class BaseApplication : Application()
