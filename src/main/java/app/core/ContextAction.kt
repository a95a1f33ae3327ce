package app.core

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * No-argument action that starts the SupportSdk provider with the captured context.
 */
class ContextAction(val context: Context) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        SupportSdk.get().provider.start(
            context
        )
    }
}
