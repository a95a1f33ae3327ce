/*
 * Holds one Stateful so it can be passed around as a single object.
 */
package app.core

class StatefulHolder(val stateful: Stateful)
