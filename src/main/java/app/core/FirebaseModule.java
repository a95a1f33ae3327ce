package app.core;

/**
 * The performance SDK's module {@link ServiceProvider} provides its gauge manager from; the
 * provider only checks that it was given one.
 */
public final class FirebaseModule {
}
