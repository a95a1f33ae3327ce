/*
 * Callback hooks for a call's failure, error and response, each a no-op until overridden; a
 * Factory builds one per call, and NONE ignores everything.
 */
package app.core

import java.io.IOException

abstract class Callback {


    interface Factory {

        fun create(call: Call?): Callback?
    }

    open fun onFailure(call: Call, e: IOException?) {}
    open fun onError(call: Call, e: IOException?) {}

    open fun onResponse(call: Call, response: CallResult<*>?) {}

    companion object {
        /** A callback which does no work.  */
        val NONE: Callback = object : Callback() {}
    }
}
