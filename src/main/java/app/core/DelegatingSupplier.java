/*
 * Forwards getValue to a delegate that must be assigned first; an unset delegate throws
 * IllegalStateException.
 */
package app.core;

public final class DelegatingSupplier implements ValueSource {

  public ValueSource delegate;

  @Override
  public final Object getValue() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.getValue();
  }
}
