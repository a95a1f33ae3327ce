/*
 * Abstract base that joins ThrowableHandler and ViewState and adds no members.
 */
package app.core

abstract class BaseAdapterDelegate : ThrowableHandler(), ViewState
