/*
 * Creates a new value on each getValue call: kind 0 wraps the context of the delegate, cast to
 * ContextSource, in a ContextBoundValue; any other kind wraps the delegate's value, cast to
 * ValueOne, in a WrappedProvider.
 */
package app.core;

public final class DelegatingProvider implements ValueSource {

    public final int kind;
    public final ValueSource delegate;

    public DelegatingProvider(ValueSource delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        switch (kind) {

            case 0:
                return new ContextBoundValue(((ContextSource) delegate).getContext());
            default:
                return new WrappedProvider((ValueOne) delegate.getValue());
        }
    }
}
