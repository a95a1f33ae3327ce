package app.core;

import android.os.Bundle;

/** The receiving end of logged events ({@link EventBundleForwarder}); named by an identity hash. */
public abstract class EventHandlerStub {
    public abstract void onEvent(String origin, String name, Bundle params, long timestampMillis);

    public abstract int identityHash();
}
