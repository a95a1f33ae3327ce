/*
 * Provider that hands out the module's dependencyLazy field itself, the LazyValue wrapper rather
 * than its value, and fails fast with a NullPointerException if that field is null.
 */
package app.core;

import javax.inject.Provider;

import java.util.Objects;

public final class CachedLazyProvider implements Provider {
    public final FirebaseModule module;

    public CachedLazyProvider(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LazyValue<Dependency> dependency = module.dependencyLazy;
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}
