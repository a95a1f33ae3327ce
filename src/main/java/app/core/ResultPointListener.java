/*
 * Listener receiving a ResultPoint through its single onResult method.
 */
package app.core;

public interface ResultPointListener {

  void onResult(ResultPoint point);
}
