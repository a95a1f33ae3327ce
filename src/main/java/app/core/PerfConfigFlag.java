package app.core;

/** A performance rate-limit flag: the class name it is cached under on the device and its remote-config metric name. */
public abstract class PerfConfigFlag {
  public abstract String getClassName();

  public abstract String getMetricName();
}
