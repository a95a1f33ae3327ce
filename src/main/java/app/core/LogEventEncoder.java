/*
 * Encoder for log events that writes each event's logSource and logEventDropped values into an
 * EncoderContext. Both field descriptors are built once when the class loads and shared by every
 * encode call.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
   public static final FieldDescriptor LOG_EVENT_DROPPED;
   public static final FieldDescriptor LOG_SOURCE;
   public static final LogEventEncoder INSTANCE;

   static {
      EncodingConfig.Mode mode = EncodingConfig.Mode.DEFAULT;
      INSTANCE = new LogEventEncoder();
      // Each descriptor gets a property map holding one config keyed by its annotation type;
      // logSource uses 1, logEventDropped uses 2, both with the default mode.
      Annotation config = new EncodingConfigImpl(1, mode);
      HashMap hashMap = new HashMap();
      hashMap.put(config.annotationType(), config);
      LOG_SOURCE = new FieldDescriptor("logSource", PropertyMaps.of(hashMap), null);
      Annotation config2 = new EncodingConfigImpl(2, mode);
      HashMap hashMap2 = new HashMap();
      hashMap2.put(config2.annotationType(), config2);
      LOG_EVENT_DROPPED = new FieldDescriptor("logEventDropped", PropertyMaps.of(hashMap2), null);
   }

   @Override
   public void encode(Object obj, Object obj2) throws IOException {
      // obj must be a LogEvent and obj2 an EncoderContext, or the casts throw.
      LogEvent event = (LogEvent) obj;
      EncoderContext context = (EncoderContext) obj2;
      context.add(LOG_SOURCE, event.logSource);
      context.add(LOG_EVENT_DROPPED, event.logEventDropped);
   }
}
