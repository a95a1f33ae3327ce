/*
 * Writes Object arrays as JSON arrays for Jackson, one element at a time. Each element goes
 * through the fixed element serializer when one is set; otherwise it goes through a serializer
 * looked up by its runtime class and kept in the dynamicSerializers cache. A type serializer, when
 * present, adds type information to each element. createContextual derives a per-property copy
 * carrying the content serializer, type serializer and unwrap setting, and serialize uses that
 * setting for one-element arrays.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;

import java.io.IOException;

import o.ContainerSerializerBase;

@JacksonStdImpl
public class ObjectArraySerializer extends ContainerSerializerBase<Object[]> {
   /**
    * Declared element type; it drives the eager serializer lookup under static typing and the
    * specialization of generic element types.
    */
   public final JavaType valueType;
   public final boolean staticTyping;
   public final TypeSerializer valueTypeSerializer;
   public JsonSerializer<Object> valueSerializer;
   /**
    * Map from runtime class to serializer; adding an entry yields a new map, which then replaces
    * this field.
    */
   public PropertySerializerMap dynamicSerializers;

   public ObjectArraySerializer(JavaType elemType, boolean staticTyping, TypeSerializer vts, JsonSerializer<Object> elementSerializer) {
      super(Object[].class);
      this.valueType = elemType;
      this.staticTyping = staticTyping;
      this.valueTypeSerializer = vts;
      this.dynamicSerializers = PropertySerializerMap.emptyForProperties();
      this.valueSerializer = elementSerializer;
   }

   public ObjectArraySerializer(ObjectArraySerializer src, BeanProperty property, TypeSerializer vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle) {
      super(src, property, unwrapSingle);
      this.valueType = src.valueType;
      this.valueTypeSerializer = vts;
      this.staticTyping = src.staticTyping;
      // Begins with an empty cache instead of src's, so nothing resolved for src carries over.
      this.dynamicSerializers = PropertySerializerMap.emptyForProperties();
      this.valueSerializer = (JsonSerializer<Object>) elementSerializer;
   }

   @Override
   public boolean isEmpty(SerializerProvider serializers, Object[] value) {
      return ((Object[]) value).length == 0;
   }

   @Override
   public void serialize(Object[] value, JsonGenerator g, SerializerProvider provider) throws IOException {
      Object[] array = (Object[]) value;
      // A lone element is written without brackets when unwrapSingle is TRUE, or when it is null
      // and the provider enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED; FALSE keeps the brackets.
      // Example: {"a"} with unwrapSingle null and the feature on writes "a", not ["a"].
      if (array.length == 1
            && (this.unwrapSingle == null && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
               || this.unwrapSingle == Boolean.TRUE)) {
         this.serializeContents(array, g, provider);
      } else {
         g.writeStartArray();
         this.serializeContents(array, g, provider);
         g.writeEndArray();
      }
   }

   @Override
   public void serializeContents(Object[] value, JsonGenerator g, SerializerProvider provider) throws IOException {
      int len = value.length;
      if (len == 0) {
         return;
      }

      JsonSerializer<Object> elementSerializer = this.valueSerializer;
      int i = 0;
      // First path: the fixed element serializer writes every non-null element, adding type
      // information when valueTypeSerializer is set.
      if (elementSerializer != null) {
         TypeSerializer vts = this.valueTypeSerializer;
         Object elem = null;
         for (; i < len; i++) {
            try {
               elem = value[i];
               if (elem == null) {
                  // In each path, null elements are written by the provider's null serializer,
                  // never by an element serializer.
                  provider.defaultSerializeNull(g);
               } else if (vts == null) {
                  elementSerializer.serialize(elem, g, provider);
               } else {
                  elementSerializer.serializeWithType(elem, g, provider, vts);
               }
            } catch (Exception e) {
               // The failing element and its index go into the wrapped error, and the throw null
               // ends the branch so the loop never runs past a failure.
               this.wrapAndThrow(provider, e, elem, i);
               throw null;
            }
         }
         return;
      }

      TypeSerializer vts = this.valueTypeSerializer;
      // Second path: with no fixed serializer but a type serializer, each element's serializer is
      // found by runtime class and always writes type information.
      if (vts != null) {
         Object elem = null;
         try {
            PropertySerializerMap serializers = this.dynamicSerializers;
            for (; i < len; i++) {
               elem = value[i];
               if (elem == null) {
                  provider.defaultSerializeNull(g);
               } else {
                  Class<?> cc = elem.getClass();
                  // This call consults the map read before the loop; new entries are published to
                  // dynamicSerializers for later calls, and the field is written only when newWith
                  // returned a different map.
                  JsonSerializer<Object> serializer = serializers.serializerFor(cc);
                  if (serializer == null) {
                     serializer = provider.findValueSerializer(cc, this.property);
                     PropertySerializerMap result = serializers.newWith(cc, serializer);
                     if (serializers != result) {
                        this.dynamicSerializers = result;
                     }
                  }
                  serializer.serializeWithType(elem, g, provider, vts);
               }
            }
            return;
         } catch (Exception e) {
            this.wrapAndThrow(provider, e, elem, i);
            throw null;
         }
      }

      // Third path: with neither a fixed nor a type serializer, elements are written without type
      // information.
      Object elem = null;
      try {
         PropertySerializerMap serializers = this.dynamicSerializers;
         for (; i < len; i++) {
            elem = value[i];
            if (elem == null) {
               provider.defaultSerializeNull(g);
            } else {
               Class<?> cc = elem.getClass();
               JsonSerializer<Object> serializer = serializers.serializerFor(cc);
               if (serializer == null) {
                  // Generic element types are specialized to the runtime class; for a declared
                  // List<String> and an ArrayList element, the serializer is resolved for
                  // ArrayList<String>, not the raw class.
                  if (this.valueType.hasGenericTypes()) {
                     PropertySerializerMap.SerializerAndMapResult result = serializers.findAndAddSecondarySerializer(
                        provider.constructSpecializedType(this.valueType, cc), provider, this.property);
                     PropertySerializerMap map = result.map;
                     if (serializers != map) {
                        this.dynamicSerializers = map;
                     }
                     serializer = result.serializer;
                  } else {
                     serializer = provider.findValueSerializer(cc, this.property);
                     PropertySerializerMap map = serializers.newWith(cc, serializer);
                     if (serializers != map) {
                        this.dynamicSerializers = map;
                     }
                  }
               }
               serializer.serialize(elem, g, provider);
            }
         }
      } catch (Exception e) {
         this.wrapAndThrow(provider, e, elem, i);
         throw null;
      }
   }

   @Override
   public JavaType getContentType() {
      return this.valueType;
   }

   @Override
   public JsonSerializer<?> getContentSerializer() {
      return this.valueSerializer;
   }

   @Override
   public boolean hasSingleElement(Object[] value) {
      return value.length == 1;
   }

   @Override
   protected ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
      // Builds a new serializer through the primary constructor, keeping the element type, typing
      // flag and element serializer but starting with a fresh cache.
      return withValueTypeSerializer(vts);
   }

   @Override
   public ContainerSerializer<?> withValueTypeSerializer(TypeSerializer vts) {
      return new ObjectArraySerializer(this.valueType, this.staticTyping, vts, this.valueSerializer);
   }

   @Override
   public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property) throws JsonMappingException {
      TypeSerializer vts = this.valueTypeSerializer;
      // Rebinds the type serializer to the property; with none set, typeSer stays null.
      TypeSerializer typeSer = vts != null ? vts.forProperty(property) : vts;
      Boolean noFeature = null;
      JsonSerializer<Object> ser;
      // An annotation on the property's member that names a content serializer wins over
      // valueSerializer; with no property, member or annotation, ser stays null.
      if (property != null) {
         AnnotatedMember ann = property.getMember();
         AnnotationIntrospector intr = provider.getAnnotationIntrospector();
         if (ann != null) {
            Object serDef = intr.findContentSerializer(ann);
            if (serDef != null) {
               ser = provider.serializerInstance(ann, serDef);
            } else {
               ser = null;
            }
         } else {
            ser = null;
         }
      } else {
         ser = null;
      }

      JsonFormat.Value format = this.findFormatOverrides(provider, property, this.handledType());
      // unwrapSingle stays null when there is no format override, which leaves the choice to the
      // provider's feature in serialize.
      Boolean unwrapSingle = format != null
         ? format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : noFeature;

      JsonSerializer contentSer = this.findContextualConvertingSerializer(provider, property, ser == null ? this.valueSerializer : ser);
      if (contentSer == null) {
         JavaType type = this.valueType;
         // If the serializer is still unresolved, static typing lets it be found now from the
         // declared element type, except for Object, whose elements are resolved per runtime
         // class.
         if (type != null && this.staticTyping && !type.isJavaLangObject()) {
            contentSer = provider.findContentValueSerializer(this.valueType, property);
         }
      }

      // Returns this when the property, element serializer, type serializer and unwrap setting all
      // match, so no needless copy is made.
      return this.property == property && contentSer == this.valueSerializer && this.valueTypeSerializer == typeSer && this.unwrapSingle == unwrapSingle
         ? this
         : new ObjectArraySerializer(this, property, typeSer, contentSer, unwrapSingle);
   }

   @Override
   public JsonSerializer<?> withResolved(BeanProperty property, Boolean unwrapSingle) {
      // Keeps the current element and type serializers and changes only the property and the
      // unwrap setting.
      return new ObjectArraySerializer(this, property, this.valueTypeSerializer, this.valueSerializer, unwrapSingle);
   }
}
