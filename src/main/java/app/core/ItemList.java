package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

/**
 * The message {@link OptionBuilder} builds: the values of the options added to it, in their order. No wire form of
 * its field is known, so its schema is protobuf's encoding of a message without fields (as {@link ItemMessage}).
 */
public final class ItemList extends MessageBase<ItemList, ItemList.Builder> implements MessageLike {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private Internal.ProtobufList<Object> options = emptyProtobufList();

    static {
        MessageBase.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    /** A message holding the given values; the list is made read-only, so a later addition copies it. */
    static ItemList of(Internal.ProtobufList<Object> options) {
        options.makeImmutable();
        ItemList list = new ItemList();
        list.options = options;
        return list;
    }

    public List<Object> getOptionsList() {
        return options;
    }

    public static ItemList getDefaultInstance() {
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
                return new ItemList();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Protobuf's builder of {@link ItemList}; {@link OptionBuilder} is the one that adds options. */
    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements MessageLike {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
