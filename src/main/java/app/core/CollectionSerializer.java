/*
 * Base Jackson serializer for collections. When it is contextualized for a property, it resolves a
 * content serializer and the single-element unwrap setting. createContextual then returns one of
 * three things: this instance, a copy built by the subclass's withResolved, or a
 * WrappingSerializer around a custom content serializer.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.util.Collection;

public abstract class CollectionSerializer<T extends Collection<?>> extends ContainerSerializer implements ContextualSerializer {
   /**
    * The unwrap setting taken from the format override; null when none has been resolved.
    */
   public final Boolean _unwrapSingle;

   public CollectionSerializer(Class cls) {
      super(cls, false);
      this._unwrapSingle = null;
   }

   @Override
   public boolean isEmpty(SerializerProvider prov, Object value) {
      Collection collection = (Collection)value;
      // A null collection and a collection of size 0 both count as empty.
      return collection == null || collection.size() == 0;
   }

   @Override
   public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property) throws JsonMappingException {
      JsonSerializer<Object> contentSerializer = null;
      if (property != null) {
         SerializationConfig config = prov.getConfig();
         AnnotatedMember member = property.getMember();
         if (member != null) {
            // A serializer declared by annotation on the property's member becomes the starting
            // content serializer.
            Object serializerDef = config.getAnnotationIntrospector().findSerializer(member);
            if (serializerDef != null) {
               contentSerializer = prov.serializerInstance(member, serializerDef);
            }
         }
      }

      Boolean unwrapSingle;
      JsonFormat.Value format = this.findFormatOverrides(prov, property, this._handledType);
      if (format != null) {
         unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
      } else {
         unwrapSingle = null;
      }

      JsonSerializer ser = this.findConvertingSerializer(prov, property, contentSerializer);
      if (ser == null) {
         // With no converting or annotated serializer found, the String content serializer is
         // used, so elements are written as strings.
         ser = prov.findContentValueSerializer(String.class, property);
      }

      // A default serializer leaves this class in charge; any other serializer is wrapped together
      // with the String value serializer.
      if (ClassUtil.isDefaultSerializer(ser)) {
         // identity comparison: only the very same setting reuses this instance
         if (unwrapSingle == this._unwrapSingle) {
            return (JsonSerializer)this;
         } else {
            return (JsonSerializer)this.withResolved(property, unwrapSingle);
         }
      } else {
         return (JsonSerializer)(new WrappingSerializer(prov.findValueSerializer(String.class), true, null, ser));
      }
   }

   public CollectionSerializer(CollectionSerializer<?> src, Boolean unwrapSingle) {
      super(src);
      this._unwrapSingle = unwrapSingle;
   }

   public abstract JsonSerializer<?> withResolved(BeanProperty property, Boolean unwrapSingle);
}
