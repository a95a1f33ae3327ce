package app.core;
import com.google.protobuf.Internal;

import java.util.List;

public final class ItemListMessage extends MessageBase<ItemListMessage, ItemListBuilder> implements MessageLike {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   // Field names keep their generated form; the message schema refers to them by name.
   private Internal.ProtobufList<ItemMessage> zze = emptyProtobufList();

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
