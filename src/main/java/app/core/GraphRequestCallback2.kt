/*
 * Functional interface, so a lambda can receive the possibly-null GraphRequest.
 */
package app.core

import com.facebook.GraphRequest

fun interface GraphRequestCallback2 {

    fun onCompleted(response: GraphRequest?)
}
