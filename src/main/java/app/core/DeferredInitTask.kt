/*
 * On each shake, logs the tag through ShakeLogger only if the config is present and enabled and
 * ShakeSupport initializes and reports itself enabled.
 */
package app.core

class DeferredInitTask(private val config: ReleaseLoggingConfig?, private val tag: String) : ShakeDetector.Listener {
    override fun onShake() {
        // A null config counts as off.
        val devModeOn = config?.enabled == true
        // A class disabled after an earlier crash counts as "not allowed"
        val shakeAllowed = if (!CrashGuard.isCrashing(ShakeSupport::class.java)) {
            try {
                ShakeSupport.initializer.ensureInitialized()
                ShakeSupport.enabledSetting.isEnabled()
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, ShakeSupport::class.java)
                false
            }
        } else {
            false
        }
        if (devModeOn && shakeAllowed) {
            ShakeLogger.log(tag)
        }
    }
}
