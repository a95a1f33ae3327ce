/*
 * Function that ignores its image source argument and returns the held image's url.
 */
package app.core

class ImageUrlMapper(private val image: StoreFrontItem.Image) : (ImageSource) -> String {
    override fun invoke(p1: ImageSource): String = image.url
}
