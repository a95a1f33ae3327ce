package app.core;

/** EncodingAnnotation under the name MessagingEventEncoder uses. */
public final class ProtobufTag extends EncodingAnnotation {
    public ProtobufTag(int tag, ProtobufEncoding encoding) {
        super(tag, encoding.name());
    }
}
