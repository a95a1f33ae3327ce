package app.core;

public final class ScaleUtils {
  /**
   * Multiplying before dividing keeps precision: scale(5, 3, 2, 1) gives 15 / 2 + 1 = 8, where
   * dividing first would give 7.
   */
  public static int scale(int value, int multiplier, int divisor, int offset) {
    return value * multiplier / divisor + offset;
  }

  /** The capacity a list grows to, under the name {@link LongArrayList} calls. */
  public static int growCapacity(int value, int multiplier, int divisor, int offset) {
    return scale(value, multiplier, divisor, offset);
  }

  /** {@link #growCapacity} under the name DoubleArrayList calls it. */
  public static int newCapacity(int value, int multiplier, int divisor, int offset) {
    return growCapacity(value, multiplier, divisor, offset);
  }
}
