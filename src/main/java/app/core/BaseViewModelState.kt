/*
 * Abstract state type that adds no members to JobNode; subclasses supply all behavior.
 */
package app.core

abstract class BaseViewModelState: JobNode()
