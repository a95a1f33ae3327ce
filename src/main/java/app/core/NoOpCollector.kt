package app.core

/** Takes every value of a flow and does nothing with it ([LaunchInCollector] collects with it). */
class NoOpCollector : SuspendConsumer<Any?> {
    override suspend fun accept(value: Any?) {}

    companion object {
        @JvmField
        val instance = NoOpCollector()
    }
}
