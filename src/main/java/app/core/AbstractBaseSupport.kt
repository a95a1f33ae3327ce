/*
 * An abstract subclass of BaseAdapterDelegate that adds no members of its own.
 */
package app.core

abstract class AbstractBaseSupport : BaseAdapterDelegate()
