/*
 * One stateless object serving three factory roles. It creates an empty TreeMap, creates a success
 * result wrapping EmptyValue.INSTANCE whatever its arguments, and supplies a default long read
 * from the Registry instance.
 */
package app.core;

import java.util.TreeMap;

public class DefaultMapSupplier implements MapFactory, ResultFactory, FlagSupplier {
  public static final DefaultMapSupplier INSTANCE = new DefaultMapSupplier();

  public DefaultMapSupplier() {}

  @Override
  public Object createMap() {
    return new TreeMap<>();
  }

  @Override
  public Object createResult(ResultContext context, ContinuationRef continuation) {
    return new Result2.Success<>(EmptyValue.INSTANCE);
  }

  @Override
  public Object getDefaultValue() {
    FlagDefinition<Long> flag = Constants2.LONG_KEY;
    return Registry.INSTANCE.get().getLongValue();
  }

  /**
   * The source argument is not stored, so this builds the same stateless object as the no-argument
   * constructor.
   */
  public DefaultMapSupplier(SupplierSource source) {}
}
