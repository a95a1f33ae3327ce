package app.core;

public interface ResultListener {

  /**
   * Receives one result point.
   */
  void onResult(ResultPoint point);
}
