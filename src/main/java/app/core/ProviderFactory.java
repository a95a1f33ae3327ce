/*
 * Produces a value on demand from three ValueSource inputs, with kind choosing the recipe. Kind 0
 * builds a ContextComponent from the first two sources' values and the third source's context. Any
 * other kind reads the first source's context and returns an EventReporter from the second or
 * third source, depending on whether ContextLookup finds something for that context.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ProviderFactory implements ValueSource {

    public final int kind;

    public final ValueSource first;

    public final ValueSource second;

    public final ValueSource third;

    public ProviderFactory(ValueSource first, ValueSource second, ValueSource third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return new ContextComponent((ComponentDelegate) first.getValue(),
                        (ComponentOptions) second.getValue(),
                        ((ContextSource) third).getContext());
            default:
                Context context = ((AppContextSource) first).getContext();
                LazyValue firstLazy = LazyValues.of(second);
                LazyValue secondLazy = LazyValues.of(third);
                EventReporter reporter;
                if (ContextLookup.lookup(context) == null) {
                    reporter = (EventReporter) firstLazy.get();
                } else {
                    reporter = (EventReporter) secondLazy.get();
                }
                // A null reporter fails here with NullPointerException instead of being returned.
                Objects.requireNonNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
                return reporter;
        }
    }
}
