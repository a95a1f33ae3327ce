/*
 * Keeps the state of a suspended handleUserUpdatedEvent call on DefaultMessaging between
 * suspensions. When resumed, invokeSuspend records the result and calls handleUserUpdatedEvent
 * again with a null event and this continuation, so the call carries on from the stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import zendesk.messaging.android.internal.DefaultMessaging

internal class UserUpdatedContinuation(val defaultMessaging: DefaultMessaging, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var event: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        this.label = this.label or Int.MIN_VALUE
        return defaultMessaging.handleUserUpdatedEvent(null, this)
    }
}
