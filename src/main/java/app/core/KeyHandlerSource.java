package app.core;

/** A source of map-key handlers; TypeArrayHolder lists StandardKeyHandlers by default. */
public interface KeyHandlerSource {
}
