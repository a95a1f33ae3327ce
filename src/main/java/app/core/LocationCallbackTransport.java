package app.core;

/**
 * The binder the location service calls back on for one LocationCallback: each location result or
 * availability change it receives (LocationCallbackStub) is posted to the callback it holds.
 */
public final class LocationCallbackTransport extends LocationCallbackStub {
    public final LocationCallbackHolder callbacks;

    public LocationCallbackTransport(LocationCallbackHolder callbacks) {
        this.callbacks = callbacks;
    }
}
