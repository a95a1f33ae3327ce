/*
 * Wraps a view's WindowId so that two wrappers are equal, and hash alike, exactly when their
 * WindowIds are equal, giving WindowIdentity value semantics.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

public class WindowIdWrapper implements WindowIdentity {
   public final WindowId windowId;

   public WindowIdWrapper(View view) {
      this.windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof WindowIdWrapper && ((WindowIdWrapper)other).windowId.equals(this.windowId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.windowId.hashCode();
   }
}
