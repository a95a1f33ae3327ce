package app.core;

/** Holds the store that ServiceLookup looks requests up in. */
public final class ServiceContainer {
    public final RequestStore store;

    public ServiceContainer(RequestStore store) {
        this.store = store;
    }
}
