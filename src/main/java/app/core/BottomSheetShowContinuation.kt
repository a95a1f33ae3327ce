package app.core

// Waits for the configured delay, then cancels the sheet if it is still showing.
internal suspend fun MessageBottomSheet.cancelAfterDelay() {
    val delay = settings.config.dismissDelay
    kotlinx.coroutines.delay(delay)
    // The sheet may close during the delay, so cancel only while showing.
    if (isShowing) {
        cancel()
    }
}
