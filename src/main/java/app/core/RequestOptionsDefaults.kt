package app.core

import coil.request.DefaultRequestOptions

/** Coil's request defaults under the name [ImageLoader.Builder] reads them by. */
val DefaultRequestOptions.Companion.DEFAULT: DefaultRequestOptions
    get() = DefaultRequestOptions.INSTANCE
