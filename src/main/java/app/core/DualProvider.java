package app.core;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class DualProvider implements InstanceProvider {
    public final int type;
    public final InstanceProvider provider;

    public DualProvider(InstanceProvider provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The type selects which dependency is built from the wrapped provider.
        switch (this.type) {
            case 0:
                // Type 0 requires the wrapped provider to be a ContextSource, or the cast throws.
                Context context = ((ContextSource) this.provider).getContext();
                return new ContextBoundValue(context);
            default:
                // Every other type, including negatives, wraps the provider through
                // dagger's DoubleCheck.lazy.
                Lazy lazyValue = DoubleCheck.lazy(this.provider);
                return new LazyBackedService(lazyValue);
        }
    }
}
