package app.core

/** Default flags: the SDK level flag [SdkLevelProvider] reads. */
object FlagDefaults {
    @JvmField
    val sdkLevel = ConstantKey("sdk_level", 0L)
}
