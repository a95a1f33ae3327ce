package app.core;

// Supplies the long flag value from the flag source.
public final class LongFlagSupplier implements FlagSupplier {

  public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

  /**
   * Stateless and shared through INSTANCE; each call reads the current value from the flag source.
   */
  @Override
  public final Object getValue() {
    ConstantKey<Long> key = Constants2.longKey;
    return FlagFactory.INSTANCE.getSource().getValue();
  }
}
