/*
 * Wraps a lookup of an OkHttp request in the container's store as a LockGuard.CriticalSection;
 * execute returns the store's result.
 */
package app.core;
import okhttp3.Request;

public final class ServiceLookup implements LockGuard.CriticalSection {

    public final ServiceContainer container;
    public final Request request;

    public ServiceLookup(ServiceContainer container, Request request) {
        this.container = container;
        this.request = request;
    }

    @Override
    public final Object execute() {
        return container.store.lookup(request);
    }
}
