/*
 * Contract for objects told when something starts and when it stops.
 */
package app.core

interface Callbacks {

    fun onStart()

    fun onStop()
}
