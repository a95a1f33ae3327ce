/*
 * Bundles three separate callbacks in one class: apply chooses its behavior by kind, while accept
 * and parse ignore kind. parse reads a JSON object into a BinaryImage, accepting fields in any
 * order, then fails if a required one is absent.
 */
package app.core;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.IOException;
import java.util.Objects;

public final class ResultMapper implements EventStore.Function, ReportJsonTransform.ObjectParser, ValueConsumer {
   public final int kind;
   /**
    * The three shared instances use kinds 1 to 3, so each takes the cursor branch of apply; kind 0
    * arises only from a direct constructor call.
    */
   public static final ResultMapper INSTANCE;
   public static final ResultMapper SECOND_INSTANCE;
   public static final ResultMapper THIRD_INSTANCE;

   public ResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      switch (this.kind) {
         case 0: {
            // Kind 0 never returns: it throws a SynchronizationException with the given throwable
            // as its cause.
            Throwable throwable = (Throwable) input;
            Encoding encoding = EventStore.ENCODING;
            throw new SynchronizationException("Timed out while trying to open db.", throwable);
         }
         default: {
            Cursor cursor = (Cursor) input;
            Encoding encoding = EventStore.ENCODING;
            // Any other kind reports whether the cursor holds at least one row.
            return cursor.getCount() > 0;
         }
      }
   }

   @Override
   public void accept(Object v) {
      ConsumedValue v2 = (ConsumedValue) v;
      ConsumerHost host = ConsumerHost.INSTANCE;
      NullChecks.checkParameter(v2, "");
      v2.toString();
   }

   @Override
   public Object parse(JsonReader reader) throws IOException {
      DataEncoder encoder = ReportJsonTransform.ENCODER;
      reader.beginObject();
      Long baseAddress = null;
      Long size = null;
      String name = null;
      String uuid = null;
      // Keys may come in any order; unknown keys have their values skipped, so extra fields don't
      // stop parsing.
      while (reader.hasNext()) {
         String key = reader.nextName();
         switch (key) {
            case "name":
               name = reader.nextString();
               Objects.requireNonNull(name, "Null name");
               continue;
            case "size":
               size = reader.nextLong();
               continue;
            case "uuid": {
               // uuid is optional; it is stored as the text of its Base64-decoded bytes.
               byte[] bytes = Base64.decode(reader.nextString(), 2);
               uuid = new String(bytes, CrashReport.UTF_8);
               continue;
            }
            case "baseAddress":
               baseAddress = reader.nextLong();
               continue;
            default:
               reader.skipValue();
               continue;
         }
      }
      reader.endObject();

      // Each absent required field adds its name in the order baseAddress, size, name; with
      // baseAddress and name absent, the pieces added are " baseAddress" and " name".
      String missing;
      if (baseAddress == null) {
         missing = " baseAddress";
      } else {
         missing = "";
      }
      if (size == null) {
         missing = Strings.concat(missing, " size");
      }
      if (name == null) {
         missing = Strings.concat(missing, " name");
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
      }
      return new BinaryImage(baseAddress, size, name, uuid, null);
   }

   static {
      INSTANCE = new ResultMapper(1);
      SECOND_INSTANCE = new ResultMapper(2);
      THIRD_INSTANCE = new ResultMapper(3);
   }
}
