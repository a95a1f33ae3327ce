/*
 * Declares a single shared Holder instance that adds no members of its own.
 */
package app.core

object DefaultHolder : Holder
