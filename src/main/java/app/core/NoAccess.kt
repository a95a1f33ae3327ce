/*
 * An access state labelled "NoAccess" that carries an action processor.
 */
package app.core

data class NoAccess(val noAccessProcessor: ClamActionProcessor) : AccessState("NoAccess")
