package app.core;

import androidx.annotation.Nullable;

public final class PlatformDetector {
  /**
   * Both lookups run once, at class initialisation, and every later call reuses the results.
   */
  public static final Class<?> memoryClass = findClass("libcore.io.Memory");

  public static final boolean robolectricPresent = findClass("org.robolectric.Robolectric") != null;

  /**
   * Catches Throwable rather than only ClassNotFoundException, so linkage or initialisation errors
   * also yield null.
   */
  private static @Nullable Class<?> findClass(String name) {
    try {
      return Class.forName(name);
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Returns {@code true} if this Android runtime appears to include Android/OpenJDK's libcore, but
   * not Robolectric.
   */
  public static boolean isLibcoreWithoutRobolectric() {
    return memoryClass != null && !robolectricPresent;
  }
}
