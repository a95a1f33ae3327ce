/*
 * Contract for receiving an activity result's request code, result code and intent, returning a
 * Boolean.
 */
package app.core

import android.content.Intent

interface ActivityResultHandler {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
