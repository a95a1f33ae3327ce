package app.core;

/**
 * Read-only source of configuration values. Every getter takes no arguments, and all except the
 * name, tag and label return long.
 */
public interface ConfigSource {

    long getStartTime();

    long getEndTime();

    long getDuration();

    String getName();

    long getSize();

    long getCount();

    long getIndex();

    String getTag();

    long getTimeout();

    long getRetries();

    long getDelay();

    long getCapacity();

    long getThreshold();

    long getRate();

    long getMinimum();

    long getMaximum();

    long getScale();

    long getRange();

    long getAmount();

    long getTotal();

    long getSequence();

    long getBatchSize();

    long getHeight();

    long getWidth();

    String getLabel();

    long getDepth();

    long getVersionCode();

    long isEnabled();

    long isDebug();

    long getLevel();

    long getOffset();

    long getLimit();

    long getWeight();

    long getPriority();

    long getFlags();

}
