/*
 * Names the background memory-capture frequency setting under three fixed keys: the remote-config
 * key, the session key and a class-style name.
 */
package app.core;

public final class MemoryCaptureFrequencyBgConfig extends RemoteConfigEntry {
  public static MemoryCaptureFrequencyBgConfig INSTANCE;

  @Override
  public String getFprKey() {
    return "fpr_session_gauge_memory_capture_frequency_bg_ms";
  }

  @Override
  public String getSessionKey() {
    return "sessions_memory_capture_frequency_bg_ms";
  }

  @Override
  public String getClassName() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
  }
}
