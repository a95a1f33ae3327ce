package app.core

/** A feature the SDK's server settings switch on or off; [Callback] is told which, once they are known. */
object FeatureGate {
    fun interface Callback {
        fun onResult(enabled: Boolean)
    }
}
