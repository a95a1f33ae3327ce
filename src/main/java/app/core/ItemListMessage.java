package app.core;
import com.google.protobuf.MessageInfo;

import java.util.List;

public final class ItemListMessage extends GeneratedMessage<ItemListMessage, OptionBuilder> implements MessageOrBuilder {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   // Field names keep their generated form; the message schema refers to them by name.
   private ProtoList<ItemMessage> zze = (ProtoList<ItemMessage>) (ProtoList) ProtoArrayList.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public final List<ItemMessage> getItemsList() {
      return this.zze;
   }

   public static void addItem(ItemListMessage message, ItemMessage value) {
      ProtoList<ItemMessage> items = message.zze;
      if (!items.isModifiable()) {
         message.zze = GeneratedMessage.mutableCopy(items);
      }
      message.zze.add(value);
   }

   public final ItemMessage getFirstItem() {
      return this.zze.get(0);
   }

   public static OptionBuilder newBuilder() {
      return (OptionBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object arg2) {
      switch (method) {
         case 1 -> {
            return (byte) 1;
         }
         case 3 -> {
            Object[] objects = {"", ItemMessage.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4 -> {
            return new ItemListMessage();
         }
         case 5 -> {
            return new OptionBuilder(null);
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
