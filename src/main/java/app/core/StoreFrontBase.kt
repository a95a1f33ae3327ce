/*
 * An open, empty subclass of BaseHelper that other classes can extend.
 */
package app.core

open class StoreFrontBase: BaseHelper()
