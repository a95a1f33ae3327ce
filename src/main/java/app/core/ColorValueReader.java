/*
 * Reads a color as three or four numbers, optionally wrapped in an array, and packs them into an
 * Android ARGB int; a missing alpha defaults to 255.
 */
package app.core;

import android.graphics.Color;

public class ColorValueReader implements JsonValueReader {

  public static final ColorValueReader INSTANCE = new ColorValueReader();

  @Override
  public Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
    // Token 1 opens an array, token 7 is a number
    boolean isArray = reader.peek() == 1;
    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = reader.peek() == 7 ? reader.nextDouble() : 255.0D;

    if (isArray) {
      reader.endArray();
    }

    // When r, g and b are all at most 1 they count as fractions, e.g. 0.5, 0.2, 1.0 becomes 127,
    // 51, 255; a defaulted alpha of 255 stays as is.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255.0;
      g *= 255.0;
      b *= 255.0;
      if (a <= 1) {
        a *= 255.0;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
