package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CachedSource {

  public final ValueSource<Credentials> source;

  /**
   * cache and policy are volatile, so a replacement is seen by other threads. listeners is a plain
   * ArrayList.
   */
  public volatile Cache cache;
  public final List<Listener> listeners;

  public volatile Policy policy;

  public CachedSource(@NonNull ValueSource<Credentials> source) {
    MemoryCache memoryCache = new MemoryCache();
    DefaultPolicy defaultPolicy = new DefaultPolicy();
    this.source = source;
    this.cache = memoryCache;
    this.listeners = new ArrayList<>();
    this.policy = defaultPolicy;

    // Registration comes last so every field is assigned before the listener can run. source must
    // implement RegistrableSource, or the cast throws ClassCastException.
    InvalidationListener listener = new InvalidationListener(this);
    ((RegistrableSource) source).register(listener);
  }
}
