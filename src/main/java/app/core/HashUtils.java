/*
 * Adds i to the list's hash, then multiplies the sum by tradingPosition.
 */
package app.core;

import java.util.List;

public final class HashUtils {

  public static int combineHash(List<?> list, int i, int tradingPosition) {
    return (i + list.hashCode()) * tradingPosition;
  }
}
