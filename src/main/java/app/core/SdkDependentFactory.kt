package app.core

internal open class SdkDependentFactory : BaseFactory() {

    /**
     * This getter runs on every access, so each read creates a new provider.
     */
    override val contextFactory: EmptyContext
        get() {
            val version = SdkVersion.sdkVersion
            return when {
                // A null version, for example when off Android, falls through to RandomProvider2.
                version != null && version < 24 -> RandomProvider()
                else -> RandomProvider2()
            }
        }

    // Android SDK level, read once through reflection; null when it cannot be read or is not positive
    object SdkVersion {
        @JvmField
        val sdkVersion: Int? = try {
            // If reflection fails for any reason, the version becomes null instead of an
            // exception.
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            val sdkInt = sdkIntField.get(null)
            val version = sdkInt as? Int
            version?.takeIf { it > 0 }
        } catch (t: Throwable) {
            null
        }
    }
}
