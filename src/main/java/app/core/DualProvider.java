package app.core;

import android.content.Context;

public final class DualProvider implements InstanceProvider {
    public final int type;
    public final InstanceProvider provider;

    public DualProvider(InstanceProvider provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        // The type selects which dependency is built from the wrapped provider.
        switch (this.type) {
            case 0:
                // Type 0 requires the wrapped provider to be a ContextSource, or the cast throws.
                Context context = ((ContextSource) this.provider).getContext();
                return new ContextBackedService(context);
            default:
                // Every other type, including negatives, wraps the provider through
                // LazyProviders.lazy.
                LazyValue lazyValue = LazyProviders.lazy(this.provider);
                return new LazyBackedService(lazyValue);
        }
    }
}
