/*
 * Callback receiving a color as hue, saturation and brightness floats.
 */
package app.core;

public interface ColorListener {
  void onColor(float hue, float saturation, float brightness);
}
