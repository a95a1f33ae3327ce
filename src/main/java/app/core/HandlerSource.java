package app.core;

/** A source of value handlers that TypeArrayHolder lists (none by default). */
public interface HandlerSource {
}
