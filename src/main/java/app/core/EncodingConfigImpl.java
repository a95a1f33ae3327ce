package app.core;

/** EncodingAnnotation under the name LogEventEncoder uses. */
public final class EncodingConfigImpl extends EncodingAnnotation {
    public EncodingConfigImpl(int tag, EncodingConfig.Mode mode) {
        super(tag, mode.name());
    }
}
