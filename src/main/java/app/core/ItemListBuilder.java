package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of {@link ItemListMessage}; the message makes it through {@code dynamicMethod} (5). (The tree's
 * OptionBuilder, which the message named, builds another message: its addOption and ItemList.)
 */
public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemListMessage, ItemListBuilder>
        implements MessageLike {

    public ItemListBuilder(Object unused) {
        super(ItemListMessage.getDefaultInstance());
    }
}
