package app.core

import coil.size.Size

/**
 * Decides whether a decoded image may be a hardware bitmap: [HardwareBitmapGate] counts the
 * process's open file descriptors, [FixedSizeResolver] gives one fixed answer.
 */
abstract class HardwareBitmapService {
    abstract fun allowHardware(size: Size, logger: Logger5?): Boolean
}
