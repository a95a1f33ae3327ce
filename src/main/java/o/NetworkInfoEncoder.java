package o;

import java.io.IOException;

public final class NetworkInfoEncoder implements wn2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final qp0 NETWORK_TYPE = qp0.named("networkType");
    public static final qp0 MOBILE_SUBTYPE = qp0.named("mobileSubtype");

    /**
     * Unchecked casts: a value or context of another type throws ClassCastException. The fields
     * are written as networkType, then mobileSubtype.
     */
    @Override
    public void encode(Object value, Object context) throws IOException {
        qj2 networkInfo = (qj2) value;
        xn2 objectEncoderContext = (xn2) context;
        objectEncoderContext.add(NETWORK_TYPE, networkInfo.getNetworkType());
        objectEncoderContext.add(MOBILE_SUBTYPE, networkInfo.getMobileSubtype());
    }
}
