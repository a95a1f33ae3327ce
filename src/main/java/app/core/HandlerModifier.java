package app.core;

/** Changes the handlers a HandlerSource gives; TypeArrayHolder lists them (none by default). */
public interface HandlerModifier {
}
