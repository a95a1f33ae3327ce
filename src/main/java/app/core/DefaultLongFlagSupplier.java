package app.core;

// Supplies the default value of the long flag from the flag source.
public final class DefaultLongFlagSupplier implements FlagSupplier {

  public static final DefaultLongFlagSupplier INSTANCE = new DefaultLongFlagSupplier();

  @Override
  public final Object getValue() {
    // Stateless and shared through INSTANCE; returns the source's default value, not its current
    // one.
    ConstantKey<Long> key = Constants2.longKey;
    return DefaultFlagFactory.INSTANCE.getSource().getDefaultValue();
  }
}
