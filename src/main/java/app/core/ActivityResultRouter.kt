/*
 * Routes an activity result to the callback registered for its request code. The instance's own
 * map is checked first, and the shared companion map only when that has no entry. The result is
 * false when neither map has a callback.
 */
package app.core

import android.content.Intent

class ActivityResultRouter : ActivityResultHandler {
    private val callbacks = HashMap<Int, ResultCallback>()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent): Boolean {
        val callback: ResultCallback? = callbacks[requestCode]
        if (callback != null) {
            return callback.onResult(resultCode, intent)
        }

        // The shared map is read under the companion's lock, and the callback then runs outside
        // it.
        var callbackGlobal: ResultCallback?
        synchronized(Companion) { callbackGlobal = globalCallbacks[requestCode] }
        return callbackGlobal != null && callbackGlobal!!.onResult(resultCode, intent)
    }

    interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?): Boolean
    }

    companion object {
        /**
         * Map for holding global callbacks (for all instances of ActivityResultRouter)
         */
        private val globalCallbacks = HashMap<Int, ResultCallback?>()
    }
}
