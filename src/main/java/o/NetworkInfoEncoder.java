/*
 * Firebase object encoder that writes a NetworkConnectionInfo as two named fields, networkType and
 * mobileSubtype, through the shared INSTANCE and its static field descriptors.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    /**
     * Both arguments are cast, so a value or context of another type throws ClassCastException;
     * the fields are added as network type first, then mobile subtype.
     */
    @Override
    public void encode(Object value, Object context) throws IOException {
        NetworkConnectionInfo networkInfo = (NetworkConnectionInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(NETWORK_TYPE, networkInfo.getNetworkType());
        objectEncoderContext.add(MOBILE_SUBTYPE, networkInfo.getMobileSubtype());
    }
}
