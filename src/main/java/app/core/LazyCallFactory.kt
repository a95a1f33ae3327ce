package app.core

import okhttp3.Call
import okhttp3.Request

/** A call factory made on its first call ([ImageLoader.Builder]'s default, so the image client is built late). */
class LazyCallFactory(private val factory: Lazy<Call.Factory>) : Call.Factory {
    override fun newCall(request: Request): Call = factory.value.newCall(request)
}

/** Makes [ImageLoader.Builder]'s default call factory: an OkHttp client with coil's disk cache in the app's cache dir. */
class CallFactoryInitializer(private val builder: ImageLoader.Builder) : () -> Call.Factory {
    override fun invoke(): Call.Factory =
        okhttp3.OkHttpClient.Builder().cache(coil.util.CoilUtils.createDefaultCache(builder.context)).build()
}
