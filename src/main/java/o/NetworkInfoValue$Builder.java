package o;

/** Builds a {@link NetworkInfoValue}; the value keeps what was set when it is built. */
public final class NetworkInfoValue$Builder {
    private ConnectionInfo.Type networkType;
    private ConnectionInfo.Subtype mobileSubtype;

    public NetworkInfoValue$Builder setNetworkType(ConnectionInfo.Type networkType) {
        this.networkType = networkType;
        return this;
    }

    public NetworkInfoValue$Builder setMobileSubtype(ConnectionInfo.Subtype mobileSubtype) {
        this.mobileSubtype = mobileSubtype;
        return this;
    }

    public NetworkInfoValue build() {
        return new NetworkInfoValue(networkType, mobileSubtype, this);
    }
}
