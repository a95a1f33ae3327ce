package app.core;

import androidx.annotation.NonNull;

import ru.cynetro.tons.data.model.Credentials;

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

  /** Where the last credentials are kept. */
  public interface Cache {
  }

  /** Told when the source's credentials change. */
  public interface Listener {
  }

  /** Decides when cached credentials are used. */
  public interface Policy {
  }

  /** The default cache: the credentials in memory. */
  public static final class MemoryCache implements Cache {
    public volatile Credentials credentials;
  }

  /** The default policy: cached credentials are used until the source invalidates them. */
  public static final class DefaultPolicy implements Policy {
  }

  /** A source that tells registered listeners when its credentials are no longer valid. */
  public interface RegistrableSource {
    void register(InvalidationListener listener);
  }

  /** Registered on the source: drops the owner's cached credentials when the source invalidates them. */
  public static final class InvalidationListener {
    public final CachedSource owner;

    public InvalidationListener(CachedSource owner) {
      this.owner = owner;
    }

    public void onInvalidated() {
      owner.cache = new MemoryCache();
    }
  }
}
