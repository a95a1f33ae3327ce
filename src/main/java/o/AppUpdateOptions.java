/*
 * Describes app-update options as an update type and an asset-pack-deletion flag; defaultOptions
 * builds an instance for a given type with deletion disallowed.
 */
package o;

public abstract class AppUpdateOptions {
    public abstract int appUpdateType();

    public abstract boolean allowAssetPackDeletion();

    public static AppUpdateOptions defaultOptions(int i) {
        int i2 = 1;
        int i3 = 0;
        // Bit 1 marks the update type as set and bit 2 the deletion flag; both are set here, so b
        // is 3 and the anonymous instance is returned.
        byte b = (byte) (i2 | i3 | 2);
        if (b == 3) {
            return new AppUpdateOptions() {
                @Override
                public int appUpdateType() {
                    return i;
                }

                @Override
                public boolean allowAssetPackDeletion() {
                    return false;
                }
            };
        }
        // Names each property whose bit is clear after the fixed prefix, e.g. b of 1 gives
        // "Missing required properties: allowAssetPackDeletion".
        StringBuilder sb = new StringBuilder();
        if ((b & 1) == 0) {
            sb.append(" appUpdateType");
        }
        if ((b & 2) == 0) {
            sb.append(" allowAssetPackDeletion");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
