package app.core;

public final class ConversationListener implements ResultListener2 {

    public final CartDataSourceProvider scope;
    public final ConversationController owner;

    @Override
    public final void onEvent(ConversationModels conversationKitEvent) {

        // A null event fails here before any type check.
        NullChecks.checkNotNullParameter(conversationKitEvent, "conversationKitEvent");
        // Only Created events launch the coroutine. Every other event type is ignored.
        if (conversationKitEvent instanceof ConversationModels.Created) {
            CommonUtils.launch(scope, null, 0, new ZendeskCreateCoroutine(this.owner, conversationKitEvent, null), 3, null);
        }
    }

    public ConversationListener(CartDataSourceProvider scope, ConversationController owner) {

        this.scope = scope;
        this.owner = owner;

    }

}
