/*
 * Streams objects as JSON through an Android JsonWriter. Values go through encode, which picks a
 * form by type. Null, numbers, arrays, collections and maps are written directly. Other objects
 * are written by an encoder registered for their exact class or by the fallback encoder; these
 * encoders call back into the add methods to write fields. Map entries and named fields both pass
 * through add(name, value), so skipNulls applies to nested maps as well as to top-level fields.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class JsonDataEncoder implements EncoderContext, JsonSink {
   /**
    * Checked by ensureActive before most writes; once it is false, those writes throw
    * IllegalStateException.
    */
   public boolean active = true;
   public final JsonWriter writer;
   public final Map<Class<?>, Encoder<?, ?>> objectEncoders;
   public final Map<Class<?>, ResultTransformer<?>> valueEncoders;
   public final Encoder<Object, ?> fallbackEncoder;
   /**
    * When true, a field whose value is null is left out entirely, name included; when false, it is
    * written as name: null.
    */
   public final boolean skipNulls;

   public JsonDataEncoder(Writer output, Map<Class<?>, Encoder<?, ?>> objectEncoders, Map<Class<?>, ResultTransformer<?>> valueEncoders, Encoder<Object, ?> fallbackEncoder, boolean skipNulls) {
      this.writer = new JsonWriter(output);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.skipNulls = skipNulls;
   }

   /**
    * With skipNulls, {"a": null, "b": 1} encodes as {"b":1}; without it, it encodes as
    * {"a":null,"b":1}. Non-null values are encoded as non-inline, so registered object encoders
    * get their own braces.
    */
   public JsonDataEncoder add(String name, Object value) throws IOException {
      JsonDataEncoder result = this;
      if (this.skipNulls) {
         if (value == null) {
            return this;
         }

         this.ensureActive();
         this.writer.name(name);
         result = this.encode(value, false);
      } else {
         this.ensureActive();
         this.writer.name(name);
         if (value == null) {
            this.writer.nullValue();
            return this;
         }

         result = this.encode(value, false);
      }

      return result;
   }

   /**
    * Widens the int to long before writing it.
    */
   @Override
   public EncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
      String name = descriptor.name;
      this.ensureActive();
      this.writer.name(name);
      this.ensureActive();
      this.writer.value((long)value);
      return this;
   }

   @Override
   public JsonSink add(String value) throws IOException {
      this.ensureActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public EncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
      return this.add(descriptor.name, value);
   }

   /**
    * Checks run in a fixed order that decides which path a value takes: null, Number, array,
    * Collection, Map, then object encoders registered for the exact class (subclasses do not
    * match), then value encoders, then Enum by name, and last the fallback. Because Number is
    * checked first, a registered encoder for a Number class is never reached. An enum class with a
    * registered encoder uses that encoder instead of its name.
    */
   public JsonDataEncoder encode(Object value, boolean inline) {
      try {
         int index = 0;
         // Inline mode writes an object's fields into the object already open, without braces of
         // its own, so values that are not objects (null, arrays, collections, dates, enums,
         // numbers) are rejected.
         if (inline && (value == null || value.getClass().isArray() || value instanceof Collection || value instanceof Date
                 || value instanceof Enum || value instanceof Number)) {
            throw new EncodingException(String.format("%s cannot be encoded inline",
                    value == null ? null : value.getClass()));
         }
         if (value == null) {
            this.writer.nullValue();
            return this;
         }
         if (value instanceof Number) {
            this.writer.value((Number)value);
            return this;
         }
         if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
               byte[] bytes = (byte[])value;
               this.ensureActive();
               // A byte[] becomes one Base64 string written with flag 2 (NO_WRAP), so no line
               // breaks appear inside the JSON string.
               this.writer.value(Base64.encodeToString(bytes, 2));
               return this;
            }
            this.writer.beginArray();
            if (value instanceof int[]) {
               int[] ints = (int[])value;
               int length = ints.length;
               for (; index < length; index++) {
                  int item = ints[index];
                  this.writer.value(item);
               }
            } else if (value instanceof long[]) {
               long[] longs = (long[])value;
               int length = longs.length;
               for (; index < length; index++) {
                  long item = longs[index];
                  this.ensureActive();
                  this.writer.value(item);
               }
            } else if (value instanceof double[]) {
               double[] doubles = (double[])value;
               int length = doubles.length;
               for (; index < length; index++) {
                  double item = doubles[index];
                  this.writer.value(item);
               }
            } else if (value instanceof boolean[]) {
               boolean[] booleans = (boolean[])value;
               int length = booleans.length;
               for (; index < length; index++) {
                  boolean item = booleans[index];
                  this.writer.value(item);
               }
            } else if (value instanceof Number[]) {
               Number[] numbers = (Number[])value;
               for (Number number : numbers) {
                  this.encode(number, false);
               }
            } else {
               Object[] objects = (Object[])value;
               for (Object item : objects) {
                  this.encode(item, false);
               }
            }
            this.writer.endArray();
            return this;
         }
         if (value instanceof Collection) {
            Collection collection = (Collection)value;
            this.writer.beginArray();
            for (Object item : collection) {
               this.encode(item, false);
            }
            this.writer.endArray();
            return this;
         }
         if (value instanceof Map) {
            Map map = (Map)value;
            this.writer.beginObject();
            // Keys must be Strings; a key of another type fails the cast and is reported as an
            // EncodingException that names the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               Object key = entry.getKey();
               try {
                  this.add((String)key, entry.getValue());
               } catch (ClassCastException e) {
                  throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                          key, key.getClass()), e);
               }
            }
            this.writer.endObject();
            return this;
         }
         BaseEncoder objectEncoder = this.objectEncoders.get(value.getClass());
         if (objectEncoder != null) {
            // Non-inline calls wrap the encoder's output in braces; inline calls let its fields
            // join the enclosing object.
            if (!inline) {
               this.writer.beginObject();
            }
            objectEncoder.encode(value, this);
            if (!inline) {
               this.writer.endObject();
            }
            return this;
         }
         BaseEncoder valueEncoder = this.valueEncoders.get(value.getClass());
         if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
         }
         if (value instanceof Enum) {
            String name = ((Enum)value).name();
            this.ensureActive();
            this.writer.value(name);
            return this;
         }
         BaseEncoder fallback = this.fallbackEncoder;
         if (!inline) {
            this.writer.beginObject();
         }
         fallback.encode(value, this);
         if (!inline) {
            this.writer.endObject();
         }
         return this;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public EncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
      String name = descriptor.name;
      this.ensureActive();
      this.writer.name(name);
      this.ensureActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public EncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
      String name = descriptor.name;
      this.ensureActive();
      this.writer.name(name);
      this.ensureActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public JsonSink add(boolean value) throws IOException {
      this.ensureActive();
      this.writer.value(value);
      return this;
   }

   /**
    * Each add that takes a field name calls this before writing the name.
    */
   public void ensureActive() {
      if (!this.active) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }

   // Rethrows checked exceptions from the writer without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   // JsonSink's names for the value writes above.

   @Override
   public JsonSink writeBoolean(boolean value) throws IOException {
      return add(value);
   }

   @Override
   public JsonSink writeName(String value) throws IOException {
      return add(value);
   }
}
