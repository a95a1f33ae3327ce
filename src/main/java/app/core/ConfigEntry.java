/*
 * Keeps an entry's value and enabled flag; the other constructor arguments are not stored.
 */
package app.core;

public final class ConfigEntry {
   public final boolean enabled;
   public final String value;

   public ConfigEntry(String name, String value, boolean flag, int position, boolean enabled) {
      this.value = value;
      this.enabled = enabled;
   }
}
