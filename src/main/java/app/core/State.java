package app.core;

/**
 * Base of the state hierarchy. Initial is one shared instance, so identity comparison is enough.
 */
public abstract class State {
    public static final class Initial extends State {
        public static final Initial INSTANCE = new Initial();
    }
}
