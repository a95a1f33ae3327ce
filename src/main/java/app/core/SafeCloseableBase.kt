/*
 * Abstract type joining BaseDispatcher and Closeable in one base class.
 */
package app.core

import java.io.Closeable

abstract class SafeCloseableBase : BaseDispatcher(), Closeable
