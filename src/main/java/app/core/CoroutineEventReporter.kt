package app.core

/**
 * The open root of the string-helper chain (BaseHelper, StoreFrontBase, StringConversions); its
 * subclasses declare what they do.
 */
open class CoroutineEventReporter
