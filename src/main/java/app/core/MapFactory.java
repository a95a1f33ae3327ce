package app.core;

/**
 * Makes a fresh empty map for a map type (Gson's object constructor of a map). Its implementers
 * name the call createMap or create; each answers under its own form, and the other form answers
 * null.
 */
public interface MapFactory {
    default Object createMap() {
        return null;
    }

    default Object create() {
        return null;
    }
}
