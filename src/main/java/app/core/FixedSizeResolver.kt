/*
 * Allows hardware bitmaps for every size exactly when exact is true.
 */
package app.core

import coil.size.Size

class FixedSizeResolver(val exact: Boolean) : HardwareBitmapService() {
    override fun allowHardware(size: Size, logger: Logger5?): Boolean {
        return exact
    }
}
