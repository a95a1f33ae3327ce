package o;

/**
 * Organization info whose clsId is always null. toString prints that fixed value instead of
 * reading the field.
 */
public final class OrganizationValue extends CrashReport.Session.AppInfo.OrganizationInfo
{
    public OrganizationValue() {
    }
    
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CrashReport.Session.AppInfo.OrganizationInfo) {
            // clsId is always null here, so the other is equal only when its clsId is null too
            return ((CrashReport.Session.AppInfo.OrganizationInfo)other).clsId() == null;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // clsId is always null here, so it hashes as a null value
        return java.util.Objects.hashCode(clsId());
    }
    
    @Override
    public String clsId() {
        return null;
    }
    
    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
