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
            ((CrashReport.Session.AppInfo.OrganizationInfo)other).clsId();
            // clsId is always null here, so the comparison fails with a NullPointerException
            throw null;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // clsId is always null here, so hashing it fails with a NullPointerException
        throw null;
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
