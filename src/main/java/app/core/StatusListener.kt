/*
 * Contract for receiving a Play services Status, with an enabled check.
 */
package app.core

import com.google.android.gms.common.api.Status

interface StatusListener {
    fun isEnabled(): Boolean

    fun onStatus(status: Status)
}
