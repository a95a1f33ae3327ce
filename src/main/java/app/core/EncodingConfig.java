package app.core;

/** A protobuf field's integer encoding (firebase's Protobuf.IntEncoding), under the names the encoders use. */
public final class EncodingConfig {
    public enum Option { DEFAULT, SIGNED, FIXED }

    public enum Mode { DEFAULT, SIGNED, FIXED }
}
