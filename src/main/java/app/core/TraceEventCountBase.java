package app.core;

/** A performance trace-count flag: its remote-config name and the class name it is cached under on the device. */
public abstract class TraceEventCountBase {
  public abstract String getTraceName();

  public abstract String getClassName();
}
