package app.core;

/**
 * The performance SDK's module {@link ServiceProvider} provides its gauge manager from; the
 * provider only checks that it was given one. {@link CachedLazyProvider} hands out its lazily made
 * transport factory.
 */
public final class FirebaseModule {
    public final LazyValue<Dependency> dependencyLazy;

    public FirebaseModule(LazyValue<Dependency> dependencyLazy) {
        this.dependencyLazy = dependencyLazy;
    }
}
