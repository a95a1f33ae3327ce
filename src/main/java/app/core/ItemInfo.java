/*
 * Abstract item that exposes an id together with its okhttp request and response.
 */
package app.core;

import okhttp3.Response;
import okhttp3.Request;

public abstract class ItemInfo {
   public abstract long getId();

   public abstract Request getRequest();

   public abstract Response getResponse();
}
