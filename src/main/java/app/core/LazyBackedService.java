package app.core;

import dagger.Lazy;

/** What {@link DualProvider} builds from its provider made lazy. */
public final class LazyBackedService {
    public final Lazy lazy;

    public LazyBackedService(Lazy lazy) {
        this.lazy = lazy;
    }
}
