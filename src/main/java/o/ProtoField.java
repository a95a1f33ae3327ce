package o;

/** A protobuf field's integer encoding, as CacheConfigEncoder names it. */
public final class ProtoField {
    public enum Encoding { DEFAULT, SIGNED, FIXED }
}
