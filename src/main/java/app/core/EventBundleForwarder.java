/*
 * Passes each event, with its bundle and timestamp, straight to a wrapped EventCallback.
 */
package app.core;

import android.os.Bundle;

public final class EventBundleForwarder extends EventHandlerStub
{
    public final EventCallback delegate;
    
    public EventBundleForwarder(final EventCallback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
        this.delegate.onEvent(s, s2, bundle, n);
    }
    
    @Override
    public final int identityHash() {
        return System.identityHashCode(this.delegate);
    }
}
