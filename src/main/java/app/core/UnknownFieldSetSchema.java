/*
 * Connects protobuf's schema operations to the UnknownFieldSetLite stored on a
 * GeneratedMessageLite. It reads and replaces a message's set, freezes it, reports its size in
 * normal and message-set form, writes it out, and merges two sets. Arguments arrive as Object and
 * are cast, so a value of another type fails with ClassCastException.
 */
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.util.Arrays;

public class UnknownFieldSetSchema extends com.google.protobuf.UnknownFieldSchema {

  @Override
  public int getSerializedSize(Object unknownFields) {
    return ((com.google.protobuf.UnknownFieldSetLite) unknownFields).getSerializedSize();
  }

  /**
   * Freezes the set held by the message, not the message object itself.
   */
  @Override
  public void makeImmutable(Object message) {
    ((com.google.protobuf.GeneratedMessageLite) message).unknownFields.makeImmutable();
  }

  /**
   * Assigns the given reference itself, so the message and the caller share one set.
   */
  @Override
  public void setToMessage(Object message, Object unknownFields) {
    com.google.protobuf.UnknownFieldSetLite fields = (com.google.protobuf.UnknownFieldSetLite) unknownFields;
    ((com.google.protobuf.GeneratedMessageLite) message).unknownFields = fields;
  }

  @Override
  public int getSerializedSizeAsMessageSet(Object unknownFields) {
    com.google.protobuf.UnknownFieldSetLite fields = (com.google.protobuf.UnknownFieldSetLite) unknownFields;
    return fields.getSerializedSizeAsMessageSet();
  }

  @Override
  public void writeAsMessageSetTo(Object unknownFields, com.google.protobuf.Writer writer)
      throws CodedOutputStream.OutOfSpaceException {
    com.google.protobuf.UnknownFieldSetLite fields = (com.google.protobuf.UnknownFieldSetLite) unknownFields;
    // Entries are written in stored order, one message-set item each; the writer must be a
    // CodedOutputStreamWriter or the cast fails.
    for (int index = 0; index < fields.count; index++) {
      // A tag packs the field number above a 3-bit wire type, and the unsigned shift drops the
      // type; for example, tag 26 gives field 3 with wire type 2.
      int fieldNumber = fields.tags[index] >>> 3;
      Object value = fields.objects[index];
      ((com.google.protobuf.CodedOutputStreamWriter) writer).writeMessageSetItem(fieldNumber, value);
    }
  }

  @Override
  public Object merge(Object first, Object second) {
    com.google.protobuf.UnknownFieldSetLite fields = (com.google.protobuf.UnknownFieldSetLite) first;
    com.google.protobuf.UnknownFieldSetLite other = (com.google.protobuf.UnknownFieldSetLite) second;
    // When second equals the default instance, first is returned unchanged. Otherwise a new set holds
    // first's entries followed by second's, e.g. counts 2 and 3 give 5 entries with second's
    // starting at index 2; both inputs keep their own arrays.
    if (!other.equals(com.google.protobuf.UnknownFieldSetLite.getDefaultInstance())) {
      int count = fields.count + other.count;
      int[] tags = Arrays.copyOf(fields.tags, count);
      System.arraycopy(other.tags, 0, tags, fields.count, other.count);
      Object[] values = Arrays.copyOf(fields.objects, count);
      System.arraycopy(other.objects, 0, values, fields.count, other.count);
      fields = new com.google.protobuf.UnknownFieldSetLite(count, tags, values, true);
    }
    return fields;
  }

  @Override
  public void writeTo(Object unknownFields, com.google.protobuf.Writer writer)
      throws CodedOutputStream.OutOfSpaceException {
    ((com.google.protobuf.UnknownFieldSetLite) unknownFields).writeTo(writer);
  }

  /**
   * Returns the message's own field rather than a copy, so edits made through it reach the
   * message.
   */
  @Override
  public Object getFromMessage(Object message) {
    return ((com.google.protobuf.GeneratedMessageLite) message).unknownFields;
  }
}
