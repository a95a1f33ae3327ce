package app.core;
import com.google.protobuf.Internal;

import java.util.List;

public final class ItemListMessage extends MessageBase<ItemListMessage, ItemListBuilder> implements MessageLike {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   // Field names keep their generated form; the message schema refers to them by name.
   private Internal.ProtobufList<ItemMessage> zze = emptyProtobufList();
   /** The option values an {@link OptionBuilder} adds (no field of the schema). */
   private Internal.ProtobufList<Object> options = emptyProtobufList();

   static {
      MessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public final List<ItemMessage> getItemsList() {
      return this.zze;
   }

   public static void addItem(ItemListMessage message, ItemMessage value) {
      Internal.ProtobufList<ItemMessage> items = message.zze;
      if (!items.isModifiable()) {
         message.zze = mutableCopy(items);
      }
      message.zze.add(value);
   }

   /** Adds an option's value to the list an {@link OptionBuilder} builds; a read-only list is copied first. */
   public static void addOption(ItemListMessage message, Object value) {
      Internal.ProtobufList<Object> options = message.options;
      if (!options.isModifiable()) {
         message.options = mutableCopy(options);
      }
      message.options.add(value);
   }

   /** The options added so far, as an {@link ItemList}; the next addition copies the list. */
   public final ItemList build() {
      return ItemList.of(options);
   }

   @Override
   final ItemListMessage copyForWrite() {
      ItemListMessage copy = super.copyForWrite();
      copy.zze = zze;
      zze.makeImmutable();
      copy.options = options;
      options.makeImmutable();
      return copy;
   }

   public final ItemMessage getFirstItem() {
      return this.zze.get(0);
   }

   public static ItemListBuilder newBuilder() {
      return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object arg2) {
      switch (method) {
         case 1 -> {
            return (byte) 1;
         }
         case 3 -> {
            Object[] objects = {"", ItemMessage.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4 -> {
            return new ItemListMessage();
         }
         case 5 -> {
            return new ItemListBuilder(null);
         }
         case 6 -> {
            return DEFAULT_INSTANCE;
         }
         default -> {
            return null;
         }
      }
   }

   public static ItemListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
