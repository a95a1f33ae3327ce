/*
 * Collects an operating system's platform, version, build version and jailbroken flag through
 * chained setters, each of which returns the builder. build then passes all four values, and the
 * builder itself, to OperatingSystemValue's constructor.
 */
package o;

/** Builds an {@link OperatingSystemValue}; the value keeps what was set when it is built. */
public final class OperatingSystemValue$Builder {
    private int platform;
    private String version;
    private String buildVersion;
    /**
     * Fields that were never set keep Java's defaults: platform 0, both strings null and
     * jailbroken false. build does not check them.
     */
    private boolean jailbroken;

    public OperatingSystemValue$Builder setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    public OperatingSystemValue$Builder setVersion(String version) {
        this.version = version;
        return this;
    }

    public OperatingSystemValue$Builder setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
        return this;
    }

    public OperatingSystemValue$Builder setJailbroken(boolean jailbroken) {
        this.jailbroken = jailbroken;
        return this;
    }

    public OperatingSystemValue build() {
        return new OperatingSystemValue(platform, version, buildVersion, jailbroken, this);
    }
}
