// Stand-in for the Zendesk Messaging SDK class zendesk.android.Zendesk, which no registry serves.
// It holds only what the app calls; it never reaches a network and reports that it is not
// initialised, so callers take their failure path.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor() {
    companion object {
        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory? = null
        ) {
            failureCallback.onFailure(IllegalStateException("Zendesk SDK is not part of this build"))
        }
    }
}
