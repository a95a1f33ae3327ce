/*
 * Reacts to conversation events. When the event is the Created case, it launches a coroutine in
 * the given scope that passes the owner and the event to the coroutine-creating helper; every
 * other event is ignored. The scope controls the lifetime and cancellation of the launched work.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationListener implements ResultListener2 {

    public final CoroutineScope scope;
    public final ZendeskComponentHolder owner;

    @Override
    public final void onResult(ConversationModels conversationKitEvent) {

        // A null event throws here, before the type check.
        Intrinsics.checkNotNullParameter(conversationKitEvent, "conversationKitEvent");
        if (conversationKitEvent instanceof ConversationModels.Created) {
            // Starts with default start mode and no extra context, so it runs on the scope's own
            // context; onResult returns without waiting for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> ZendeskCreateCoroutineKt.zendeskCreateCoroutine(this.owner, conversationKitEvent, continuation));
        }
    }

    public ConversationListener(CoroutineScope scope, ZendeskComponentHolder owner) {

        this.scope = scope;
        this.owner = owner;

    }

}
