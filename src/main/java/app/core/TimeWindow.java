/*
 * Immutable set of time window settings. The constructor passes key and label to
 * Checks.checkNotNull, and passes the non-negativity of start, end, minimum duration and step to
 * Checks.checkArgument. Each with-method copies every field and replaces only the named ones.
 */
package app.core;

public final class TimeWindow {
  public final String key;
  public final String label;
  public final long startTime;
  public final long endTime;
  public final long minDuration;
  public final long offset;
  public final long step;
  public final Long lowerBound;
  public final Long upperBound;
  public final Long limit;

  /* A false value is stored as null by withUpperBoundAndLimit. */
  public final Boolean enabled;

  public TimeWindow(
      String key,
      String label,
      long startTime,
      long endTime,
      long minDuration,
      long offset,
      long step,
      Long lowerBound,
      Long upperBound,
      Long limit,
      Boolean enabled) {
    Checks.checkNotNull(key);
    this.key = key;
    Checks.checkNotNull(label);
    this.label = label;
    Checks.checkArgument(startTime >= 0L);
    this.startTime = startTime;
    Checks.checkArgument(endTime >= 0L);
    this.endTime = endTime;
    Checks.checkArgument(minDuration >= 0L);
    this.minDuration = minDuration;
    // offset is stored without a check, as are the nullable bounds, limit and enabled, so offset
    // may be negative.
    Checks.checkArgument(step >= 0L);
    this.offset = offset;
    this.step = step;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.limit = limit;
    this.enabled = enabled;
  }

  /**
   * The copy goes through the constructor, so the new step faces the same checkArgument as a
   * direct construction.
   */
  public TimeWindow withStepAndLowerBound(long step, long lowerBound) {
    return new TimeWindow(
        key,
        label,
        startTime,
        endTime,
        minDuration,
        offset,
        step,
        lowerBound,
        upperBound,
        limit,
        enabled);
  }

  public TimeWindow withOffset(long offset) {
    return new TimeWindow(
        key,
        label,
        startTime,
        endTime,
        minDuration,
        offset,
        step,
        lowerBound,
        upperBound,
        limit,
        enabled);
  }

  public TimeWindow withUpperBoundAndLimit(Long upperBound, Long limit, Boolean enabled) {
    // Example: enabled FALSE is stored as null, TRUE stays TRUE, and null stays null. A false flag
    // therefore cannot be told apart from an unset one.
    Boolean updatedEnabled = null != enabled && !enabled ? null : enabled;

    return new TimeWindow(
        key,
        label,
        startTime,
        endTime,
        minDuration,
        offset,
        step,
        lowerBound,
        upperBound,
        limit,
        updatedEnabled);
  }
}
