package common

/** The image loader the carousel's holder loads its images with (Coil's). */
typealias CarouselImageLoader = coil.ImageLoader
