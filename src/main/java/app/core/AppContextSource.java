package app.core;

/** A {@link ContextSource} whose context is the application's. */
public interface AppContextSource extends ContextSource {
}
