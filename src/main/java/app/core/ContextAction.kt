package app.core

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * No-argument action that opens the support chat with the captured context.
 */
class ContextAction(val context: Context) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Zendesk.instance().messaging.showMessaging(
            context
        )
    }
}
