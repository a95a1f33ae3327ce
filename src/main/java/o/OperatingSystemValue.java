/*
 * Immutable value describing an operating system: a platform number, version and build strings,
 * and a jailbroken flag. It compares equal to any SystemInfo whose accessors return the same four
 * values, and hashCode mixes the same four fields so that equal values hash alike.
 */
package o;

public final class OperatingSystemValue extends CrashReport.Session.SystemInfo
{
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;
    
    public OperatingSystemValue(final int platform, final String version, final String buildVersion, final boolean jailbroken, final OperatingSystemValue$Builder builder) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
    
    @Override
    public int platform() {
        return this.platform;
    }
    
    @Override
    public boolean jailbroken() {
        return this.jailbroken;
    }
    
    @Override
    public String version() {
        return this.version;
    }
    
    @Override
    public String buildVersion() {
        return this.buildVersion;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CrashReport.Session.SystemInfo) {
            final CrashReport.Session.SystemInfo systemInfo = (CrashReport.Session.SystemInfo)other;
            // version and buildVersion are dereferenced here and in hashCode, so both must be
            // non-null for these methods to work.
            if (this.platform == systemInfo.platform() && this.version.equals(systemInfo.version()) && this.buildVersion.equals(systemInfo.buildVersion()) && this.jailbroken == systemInfo.jailbroken()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int n = 1;
        // Each step multiplies by 1000003 and XORs in the next field; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        return (((n * 1000003 ^ this.platform) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
    }
    
    @Override
    public String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }
}
