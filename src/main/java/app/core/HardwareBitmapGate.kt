/*
 * Gates hardware bitmaps: images under 75 pixels on a side are refused, and other calls get a
 * shared flag that is rechecked from the open file descriptor count.
 */
package app.core

import coil.size.PixelSize
import coil.size.Size
import java.io.File

object HardwareBitmapGate : HardwareBitmapService() {

    val fdDir = File("/proc/self/fd")

    @Volatile var fdCheckCount = 0

    @Volatile var allowed = true

    override fun allowHardware(size: Size, logger: Logger5?): Boolean {

        // Don't use hardware bitmaps for very small images.
        if (size is PixelSize) {
            if (size.width < 75 || size.height < 75) return false
        }

        // Re-count the open file descriptors every 50 calls.
        synchronized(this) {
            // Post-increment plus reset gives a recount every 51 counted calls; small images
            // return earlier and are never counted. The lock keeps the counter and flag changing
            // together.
            if (fdCheckCount++ >= 50) {
                fdCheckCount = 0
                val fds = fdDir.list() ?: emptyArray()
                allowed = fds.size < 750
                if (!allowed && logger != null && logger.level <= 5) {
                    logger.log("LimitedFileDescriptorHardwareBitmapService", 5,
                        "Unable to allocate more hardware bitmaps. Number of used file descriptors: ${fds.size}", null)
                }
            }
            return allowed
        }
    }
}
