package app.core;

/**
 * A performance setting read from three places: its key in the remote config ("fpr_..."), its key in the session
 * settings and the class name it is cached under on the device.
 */
public abstract class RemoteConfigEntry {
  public abstract String getFprKey();

  public abstract String getSessionKey();

  public abstract String getClassName();
}
