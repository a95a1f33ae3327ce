/*
 * Job2 contract extended with conversion to a java.util.concurrent CancellationException.
 */
package app.core

import java.util.concurrent.CancellationException

interface CancelableJob : Job2 {
    fun toCancellationException(): CancellationException
}
