package app.core

/** Errors the support-chat SDK reports, each with its description. */
sealed class SdkError(val description: String) : Throwable(description) {

    /** A call reached the SDK before Zendesk.initialize succeeded. */
    class NotInitialized private constructor() :
        SdkError("The support-chat SDK is not initialized. Call Zendesk.initialize first.") {
        companion object {
            @JvmField
            val instance = NotInitialized()
        }
    }

    /** The SDK was set up without a channel key, so its settings cannot be asked for. */
    object MissingChannelKey : SdkError("The channel key is missing.")
}
