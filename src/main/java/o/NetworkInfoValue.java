/*
 * Immutable value pairing a connection's network type with its mobile subtype, either of which may
 * be null. Equality and hashing go through the ConnectionInfo accessors and treat two nulls as
 * equal, so it compares equal to any ConnectionInfo implementation that reports the same pair.
 */
package o;

public final class NetworkInfoValue extends ConnectionInfo
{
    public final ConnectionInfo.Type networkType;
    public final ConnectionInfo.Subtype mobileSubtype;
    
    public NetworkInfoValue(final ConnectionInfo.Type networkType, final ConnectionInfo.Subtype mobileSubtype, final NetworkInfoValue$Builder builder) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
    
    @Override
    public ConnectionInfo.Type networkType() {
        return this.networkType;
    }
    
    @Override
    public ConnectionInfo.Subtype mobileSubtype() {
        return this.mobileSubtype;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ConnectionInfo) {
            final ConnectionInfo info = (ConnectionInfo)other;
            // Leaving this block means the fields differ: a null type here against a non-null type
            // there breaks out to return false, and so does a subtype mismatch that falls through.
            compare: {
                if (this.networkType == null) {
                    if (info.networkType() != null) {
                        break compare;
                    }
                }
                else if (!this.networkType.equals(info.networkType())) {
                    return false;
                }
                if (this.mobileSubtype == null) {
                    if (info.mobileSubtype() == null) {
                        return true;
                    }
                }
                else if (this.mobileSubtype.equals(info.mobileSubtype())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.networkType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.networkType.hashCode();
        }
        // 0xF4243 is 1000003, so this matches a seed of 1 multiplied by 1000003, then mixed with
        // the type hash. Null fields hash as 0, so both null gives 1000003 * 1000003 with int
        // overflow.
        final int n = (hashCode2 ^ 0xF4243) * 1000003;
        if (this.mobileSubtype != null) {
            hashCode = this.mobileSubtype.hashCode();
        }
        return n ^ hashCode;
    }
    
    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
