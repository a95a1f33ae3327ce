package o;

/** The device's network connection as a report records it: its type and, on mobile, its subtype. */
public abstract class ConnectionInfo {

    public enum Type { NONE, MOBILE, WIFI, ETHERNET, OTHER }

    public enum Subtype { UNKNOWN, GPRS, EDGE, UMTS, HSPA, LTE, NR, OTHER }

    public abstract Type networkType();

    public abstract Subtype mobileSubtype();
}
