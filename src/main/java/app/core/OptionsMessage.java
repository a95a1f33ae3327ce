package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The protobuf-lite message {@link ConfigBuilder} builds (its comments call it Options, which in this tree is
 * Glide's option set). No file reads a field of it, so it holds none: its schema is protobuf's encoding of a
 * message without fields.
 */
public final class OptionsMessage extends MessageBase<OptionsMessage, ConfigBuilder> implements MessageLike {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    static {
        MessageBase.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    /** The default instance: every field at its default ({@link ConfigBuilder} starts from it). */
    public static OptionsMessage defaultOptions() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 4:
                return new OptionsMessage();
            case 5:
                return new ConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
