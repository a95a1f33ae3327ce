package app.core;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * The performance SDK's module {@link ServiceProvider} provides its gauge manager from; the
 * provider only checks that it was given one. {@link CachedLazyProvider} hands out its lazily made
 * transport factory, {@link SingleProvider} its lazily made remote-config component.
 */
public final class FirebaseModule {
    public final LazyValue<Dependency> dependencyLazy;
    public final LazyValue<RemoteConfigComponent> itemHolder;

    public FirebaseModule(LazyValue<Dependency> dependencyLazy, LazyValue<RemoteConfigComponent> itemHolder) {
        this.dependencyLazy = dependencyLazy;
        this.itemHolder = itemHolder;
    }
}
