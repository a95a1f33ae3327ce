package app.core;

/** The configuration flags the flag suppliers and lock states read. */
public final class ConfigFlags {
    private ConfigFlags() {}

    public static final ConfigFlag<Long> LONG_FLAG = new ConfigFlag<>("long_flag", 0L);
    public static final ConfigFlag<Long> longFlag = LONG_FLAG;
}
