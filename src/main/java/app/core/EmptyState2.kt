/*
 * Singleton object adding nothing to ImageLoaderBase.
 */
package app.core

object EmptyState2: ImageLoaderBase()
