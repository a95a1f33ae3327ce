package app.core;

import com.google.protobuf.MessageLite;

/**
 * A message's schema as its generated code gives it: the default instance, the encoded field layout and the
 * objects it names. {@link MessageBase} hands it to the protobuf runtime.
 */
public final class MessageSchemaInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
