/*
 * Keeps named flags in a map and reads the asset-only-updates flag while holding this object's
 * lock.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateFlagStore {
   public final Map flags = new HashMap<>();
   public final AtomicBoolean initialized = new AtomicBoolean(false);

   public final boolean getAssetOnlyUpdates() {
      // The inner synchronized block on the same object is reentrant, so it does not block.
      synchronized (this) {
         if (!this.initialized.get()) {
            synchronized (this) {
               this.flags.put("assetOnlyUpdates", false);
            }
         }

         Object value = this.flags.get("assetOnlyUpdates");
         if (value instanceof Boolean) {
            return (Boolean) value;
         }
         // anything other than a Boolean counts as not set
         return false;
      }
   }
}
