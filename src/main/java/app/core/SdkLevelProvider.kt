package app.core

/** Supplies the registry's SDK level value as an Int. */
object SdkLevelProvider : FlagSupplier {
  override fun getSdkLevel(): Any {
    val sdkLevelFlag = FlagDefaults.sdkLevel
    // The registry instance is fetched on every call; the value is returned boxed as Any.
    return Registry.instance.get().sdkLevel().toInt()
  }
}
