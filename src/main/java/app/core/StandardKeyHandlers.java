package app.core;

/** The standard key handler source, the one TypeArrayHolder lists by default. */
public class StandardKeyHandlers implements KeyHandlerSource, java.io.Serializable {
}
