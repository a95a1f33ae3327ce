/*
 * A coil SizeResolver that always reports the fixed Size it was given.
 */
package app.core

import coil.size.Size
import coil.size.SizeResolver

data class RealSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size() = size
}
