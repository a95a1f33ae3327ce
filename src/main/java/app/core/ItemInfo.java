package app.core;

/**
 * Describes a stored item by its id, request and response.
 */
public abstract class ItemInfo {
   public abstract long getId();

   public abstract Request getRequest();

   public abstract Response getResponse();
}
