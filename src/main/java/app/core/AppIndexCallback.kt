/*
 * Writes a fixed app-events log line once a Graph request completes, ignoring the response itself.
 */
package app.core

import com.facebook.GraphRequest
import com.facebook.GraphResponse

object AppIndexCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Logger.log(LogBehavior.APP_EVENTS, appIndexTag(), "App index sent to FB!")
    }
}
