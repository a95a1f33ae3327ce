/*
 * Runnable carrying a mutable delay and a Stoppable; the defaults are 0 and RequestHandle.
 */
package app.core

abstract class ScheduledTask(
    var delay: Long,
    var stoppable: Stoppable
) : Runnable {

    constructor() : this(0L, RequestHandle)
}
