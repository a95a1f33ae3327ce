package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An entry of {@link ItemListMessage}'s list (the message class its schema names). No file reads a field of it, so
 * it holds none: its schema is protobuf's encoding of a message without fields.
 */
public final class ItemMessage extends MessageBase<ItemMessage, ItemMessage.Builder> implements MessageLike {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        MessageBase.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 4:
                return new ItemMessage();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The builder of {@link ItemMessage}. */
    public static final class Builder extends GeneratedMessageLite.Builder<ItemMessage, Builder> implements MessageLike {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
