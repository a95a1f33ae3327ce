/*
 * Holds four repeated fields as a protobuf-lite style message: two lists of longs, one of
 * GroupMessage and one of RecordMessage. The static helpers change a given message in place and
 * follow one rule: a list that reports itself not modifiable is first replaced by a mutable copy,
 * then changed. Instance getters read whatever lists the fields hold at that moment. dynamicMethod
 * hands MessageBase a new message, a builder, the shared default or the schema description, chosen
 * by an int code.
 */
package app.core;
import com.google.protobuf.Internal;

import java.util.List;

public final class BatchMessage extends MessageBase<BatchMessage, BatchBuilder> implements MessageLike {
   private static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
   // Field names keep their generated form; the message schema refers to them by name.
   private Internal.LongList zze;
   /**
    * The chained assignment starts zze and zzf on the same empty list object; they part once a
    * helper copies one before writing or a clear replaces it.
    */
   private Internal.LongList zzf = zze = emptyLongList();
   private Internal.ProtobufList<GroupMessage> zzg = emptyProtobufList();
   private Internal.ProtobufList<RecordMessage> zzh = emptyProtobufList();

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
      // registered here and is never registered as null.
      MessageBase.registerDefaultInstance(BatchMessage.class, DEFAULT_INSTANCE);
   }

   public static void addAllRecords(BatchMessage message, Iterable values) {
      Internal.ProtobufList<RecordMessage> records = message.zzh;
      // Writing into a read-only list, such as the shared empty one, would fail, so it is swapped
      // for a mutable copy first; a list taken earlier from getRecordsList then keeps the old
      // contents.
      if (!records.isModifiable()) {
         message.zzh = mutableCopy(records);
      }
      BaseMessage.addAll(values, message.zzh);
   }

   public static void removeGroup(BatchMessage message, int index) {
      Internal.ProtobufList<GroupMessage> groups = message.zzg;
      if (!groups.isModifiable()) {
         message.zzg = mutableCopy(groups);
      }
      // An index outside 0..size-1 makes remove throw IndexOutOfBoundsException, after any copy
      // has already replaced the field.
      message.zzg.remove(index);
   }

   public static void clearSecondaryIds(BatchMessage message) {
      // Replaces the list instead of clearing it in place, so a list returned earlier by
      // getSecondaryIdsList keeps its values.
      message.zzf = emptyLongList();
   }

   public static void addAllGroups(BatchMessage message, Iterable values) {
      Internal.ProtobufList<GroupMessage> groups = message.zzg;
      if (!groups.isModifiable()) {
         message.zzg = mutableCopy(groups);
      }
      BaseMessage.addAll(values, message.zzg);
   }

   public static void addAllSecondaryIds(BatchMessage message, Iterable values) {
      Internal.LongList secondaryIds = message.zzf;
      if (!secondaryIds.isModifiable()) {
         message.zzf = mutableCopy(secondaryIds);
      }
      BaseMessage.addAll(values, message.zzf);
   }

   public static BatchBuilder newBuilder() {
      // The builder comes from the default instance; the cast expects createBuilder to yield a
      // BatchBuilder for this class.
      return (BatchBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void addAllIds(BatchMessage message, Iterable values) {
      Internal.LongList ids = message.zze;
      if (!ids.isModifiable()) {
         message.zze = mutableCopy(ids);
      }
      BaseMessage.addAll(values, message.zze);
   }

   public static void removeRecord(BatchMessage message, int index) {
      Internal.ProtobufList<RecordMessage> records = message.zzh;
      if (!records.isModifiable()) {
         message.zzh = mutableCopy(records);
      }
      message.zzh.remove(index);
   }

   public static void clearIds(BatchMessage message) {
      message.zze = emptyLongList();
   }

   public final int getSecondaryIdsCount() {
      return this.zzf.size();
   }

   public final GroupMessage getGroup(int index) {
      return this.zzg.get(index);
   }

   public final int getGroupsCount() {
      return this.zzg.size();
   }

   public final int getRecordsCount() {
      return this.zzh.size();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object arg2) {
      // Code 1 gives the byte 1, code 3 the schema, codes 4, 5 and 6 a new empty message, a new
      // builder and the shared default; any other code gives null.
      switch (method) {
         case 1 -> {
            return (byte) 1;
         }
         case 3 -> {
            Object[] objects = {"", "", "", GroupMessage.class, "", RecordMessage.class};
            return new MessageSchemaInfo(
               DEFAULT_INSTANCE,
               "",
               objects
            );
         }
         case 4 -> {
            return new BatchMessage();
         }
         case 5 -> {
            return new BatchBuilder(null);
         }
         case 6 -> {
            return DEFAULT_INSTANCE;
         }
         default -> {
            return null;
         }
      }
   }

   public final RecordMessage getRecord(int index) {
      return this.zzh.get(index);
   }

   public final int getIdsCount() {
      return this.zze.size();
   }

   public static BatchMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same object as getDefaultInstance.
    */
   public static BatchMessage getInstance() {
      return DEFAULT_INSTANCE;
   }

   public final List<GroupMessage> getGroupsList() {
      // Returns the field's list itself, so in-place additions made later stay visible through it
      // until a helper replaces the field.
      return this.zzg;
   }

   public final List<Long> getIdsList() {
      return this.zze;
   }

   public final List<RecordMessage> getRecordsList() {
      return this.zzh;
   }

   public final List<Long> getSecondaryIdsList() {
      return this.zzf;
   }
}
