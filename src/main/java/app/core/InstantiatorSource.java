package app.core;

/** A source of value instantiators that TypeArrayHolder lists (none by default). */
public interface InstantiatorSource {
}
