/*
 * A mutable, serializable box for one float whose string form is just that number.
 */
package app.core;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
  public float value = 0;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
