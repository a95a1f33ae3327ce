/*
 * Device maker, model and OS release, read once, null as empty.
 */
package app.core

import android.os.Build

object DeviceInfo {

    val manufacturer: String = Build.MANUFACTURER ?:""
    val model: String = Build.MODEL ?:""

    val release: String = Build.VERSION.RELEASE ?:""
}
