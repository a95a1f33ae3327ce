/*
 * Supplies a flag value by reading the current entry of the shared FlagStore holder at each call.
 */
package app.core;

public final class DefaultLongSupplier implements FlagSupplier {
  public static final DefaultLongSupplier INSTANCE = new DefaultLongSupplier();

  @Override
  public final Object get() {
    ConstantKey<Long> key = Constants2.LONG_KEY;
    return FlagStore.Holder.INSTANCE.get().value();
  }
}
