/*
 * Holds a message of two longs, two strings, a float and a double, with bits of zze marking which
 * fields have been set. The static setters write a value and set its bit, the clear methods
 * restore the default value and drop the bit, and the has methods read only the bit. One default
 * instance, registered with MessageBase when the class loads, backs newBuilder, getDefaultInstance
 * and the cleared string.
 */
package app.core;

import java.util.Objects;

public final class SettingsMessage extends
        MessageBase<SettingsMessage, SettingsMessageBuilder>
        implements MessageLike {
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SettingsMessage.class,
                defaultInstance);
    }

    /**
     * Presence bits: 1 for zzf, 2 for zzg, 4 for zzh, 8 for zzi, 32 for zzk.
     */
    private int zze;
    private long zzf;
    private long zzi;
    private float zzj;
    private double zzk;
    private String zzg = "";
    private String zzh = "";


    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }


    @Override
    public final Object dynamicMethod(int i,
                                      Object obj,
                                      Object obj2) {
        // Dispatches on i - 1: 0 yields the byte 1, 2 the schema info, 3 a new empty message, 4 a
        // new builder and 5 the default instance. Any other value, 1 included, yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }


    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearSecondLong(SettingsMessage modelTypeProtocol) {
        // -9 has every bit set except 8, so only the second long's bit is cleared; for example,
        // zze 13 becomes 5.
        modelTypeProtocol.zze &= -9;
        modelTypeProtocol.zzi = 0L;
    }

    public static void setSecondLong(SettingsMessage modelTypeProtocol, long j) {
        modelTypeProtocol.zze |= 8;
        modelTypeProtocol.zzi = j;
    }

    public static void setSecondString(SettingsMessage modelTypeProtocol, String str) {
        // A null string throws here, before zze or zzh change.
        Objects.requireNonNull(str);
        modelTypeProtocol.zze |= 4;
        modelTypeProtocol.zzh = str;
    }

    public static void clearSecondString(SettingsMessage modelTypeProtocol) {
        modelTypeProtocol.zze &= -5;
        // Takes the default instance's value rather than null.
        modelTypeProtocol.zzh = DEFAULT_INSTANCE.zzh;
    }

    public static void setDoubleValue(SettingsMessage modelTypeProtocol, double d) {
        modelTypeProtocol.zze |= 32;
        modelTypeProtocol.zzk = d;
    }

    public static void setFirstLong(SettingsMessage modelTypeProtocol, long j) {
        modelTypeProtocol.zze |= 1;
        modelTypeProtocol.zzf = j;
    }

    public static void setFirstString(SettingsMessage modelTypeProtocol, String str) {
        Objects.requireNonNull(str);
        modelTypeProtocol.zze |= 2;
        modelTypeProtocol.zzg = str;
    }

    public static void clearDoubleValue(SettingsMessage modelTypeProtocol) {
        modelTypeProtocol.zze &= -33;
        modelTypeProtocol.zzk = 0.0d;
    }

    public final long getSecondLong() {
        return this.zzi;
    }

    public final double getDoubleValue() {
        return this.zzk;
    }

    public final long getFirstLong() {
        return this.zzf;
    }

    public final boolean hasSecondString() {
        // Presence comes from the bit alone, so a string set to a value equal to the default still
        // reports true.
        return (this.zze & 4) != 0;
    }

    public final boolean hasSecondLong() {
        return (this.zze & 8) != 0;
    }

    public final boolean hasFirstLong() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasDoubleValue() {
        return (this.zze & 32) != 0;
    }

    public final String getFirstString() {
        return this.zzg;
    }

    public final String getSecondString() {
        return this.zzh;
    }
}
