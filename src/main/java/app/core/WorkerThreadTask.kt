/*
 * Event loop base whose subclasses must each supply a Thread through thread().
 */
package app.core

abstract class WorkerThreadTask : EventLoopBase() {

  abstract fun thread(): Thread
}
