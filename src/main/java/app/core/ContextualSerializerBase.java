/*
 * Base for Jackson container serializers whose element serializer, element type serializer and
 * single-element unwrapping are fixed per property. createContextual resolves these from the
 * property's annotations, its format overrides and the provider. It returns this instance when
 * nothing changed, otherwise a copy from the subclass's withResolved. findAndAddDynamic caches
 * serializers per runtime type in _dynamicSerializers. serializeWithType wraps the subclass's
 * serializeWithoutType between a type prefix and suffix.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;

import java.io.IOException;

public abstract class ContextualSerializerBase<T> extends ContainerSerializer<T> implements RequestFactory {

    /**
     * Writes type ids for the elements; createContextual rebinds it to the property.
     */
    public final TypeSerializer _typeSerializer;

    /**
     * Declared element type; when null, createContextual does no eager serializer lookup.
     */
    public final JavaType _valueType;

    public final boolean _staticTyping;

    /**
     * Element serializer chosen at construction or by createContextual; may be null.
     */
    public final JsonSerializer<Object> _serializer;

    /** {@link #_serializer} under the name {@link IterableSerializer} reads it by. */
    public final JsonSerializer<Object> _valueSerializer;

    /**
     * Null for an unbound instance; only the copy constructor sets a property.
     */
    public final BeanProperty _property;
    /**
     * Null unless a format override sets WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED, so "not specified"
     * stays distinct from false.
     */
    public final Boolean _unwrapSingle;

    /**
     * Map of serializers found so far for dynamically typed values
     * (where declared types do not work)
     */
    public PropertySerializerMap _dynamicSerializers;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    /**
     * Creates an instance that is not yet bound to a property.
     */
    public ContextualSerializerBase(Class<?> t, JavaType vt, boolean staticTyping,
            TypeSerializer vts, JsonSerializer<Object> ser) {
        super(t, false);
        _valueType = vt;
        // A final value type cannot have subclasses, so it counts as static typing even when that
        // was not requested.
        _staticTyping = staticTyping || (vt != null && vt.isFinal());
        _typeSerializer = vts;
        _property = null;
        _serializer = ser;
        _valueSerializer = ser;
        _dynamicSerializers = PropertySerializerMap.emptyForProperties();
        _unwrapSingle = null;
    }

    /**
     * Keeps src's value type and static typing, takes the other settings from the arguments, and
     * casts ser unchecked to an Object serializer.
     */
    public ContextualSerializerBase(ContextualSerializerBase<?> src, BeanProperty property,
            TypeSerializer vts, JsonSerializer<?> ser, Boolean unwrapSingle) {
        super(src);
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        _typeSerializer = vts;
        _property = property;
        _serializer = (JsonSerializer<Object>) ser;
        _valueSerializer = _serializer;
        // The copy starts with its own empty cache rather than sharing src's.
        _dynamicSerializers = PropertySerializerMap.emptyForProperties();
        _unwrapSingle = unwrapSingle;
    }

    /**
     * Mutant factory method used for creating a new instance with different
     * property
     * and delegatee values; called with property and serializer may differ
     * from current instance; and value type is assumed not to be changed.
     */
     public abstract ContextualSerializerBase<T> withResolved(
         BeanProperty property, TypeSerializer vts, JsonSerializer<?> ser,
         Boolean unwrapSingle);

     /**
      * The lookup returns a serializer and a map; when the map had to grow, a new map comes back
      * and is stored in _dynamicSerializers, while the passed map stays unchanged.
      */
     public final JsonSerializer<Object> findAndAddDynamic(PropertySerializerMap map,
             JavaType type,
             SerializerProvider provider) throws JsonMappingException
     {
         PropertySerializerMap.SerializerAndMapResult result;

         result = map.findAndAddSecondarySerializer(type, provider, _property);
         // did we get new map? If so, need to replace the ref
         if (map != result.map) {
             _dynamicSerializers = result.map;
         }
         return result.serializer;
     }

    /**
     * Writes the elements only; serializeWithType adds the type wrapping around this call.
     */
    public abstract void serializeWithoutType(T t, JsonGenerator g, SerializerProvider provider) throws IOException;

    @Override
    public void serializeWithType(T value, JsonGenerator g, SerializerProvider ctxt,
            TypeSerializer typeSer) throws IOException
    {
        // Set first so the type serializer and the element serializers can see the container being
        // written.
        g.setCurrentValue(value);
        // The id is requested in array form to match container output; the prefix here and the
        // suffix below must pair up around the elements.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.typeId(value, JsonToken.START_ARRAY));
        serializeWithoutType(value, g, ctxt);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider serializerProvider, BeanProperty property) throws JsonMappingException {
        TypeSerializer typeSer = this._typeSerializer;
        if (typeSer != null) {
            typeSer = typeSer.forProperty(property);
        }
        JsonSerializer<?> ser = null;
        Boolean unwrapSingle = null;
        if (property != null) {
            AnnotationIntrospector intr = serializerProvider.getAnnotationIntrospector();
            AnnotatedMember member = property.getMember();
            if (member != null) {
                // A serializer named by an annotation on the property's member takes priority over
                // the current one.
                Object convDef = intr.findSerializer(member);
                if (convDef != null) {
                    ser = serializerProvider.serializerInstance(member, convDef);
                }
            }
        }

        // Only the single-element unwrapping feature is taken from the format; it stays null when
        // no format applies or the feature is not set.
        JsonFormat.Value format = this.findFormatOverrides(serializerProvider, property,
                this._handledType);
        if (format != null) {
            unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }

        // The annotated serializer wins over _serializer, and the provider may further
        // contextualize or wrap it.
        JsonSerializer<?> ser2 = handleSecondaryContextualization(serializerProvider, property, ser == null ? this._serializer : ser);
        if (ser2 == null) {
            JavaType t = this._valueType;
            // With no serializer yet, one is found eagerly only for a static, non-Object value
            // type; otherwise it stays null.
            if (t != null && this._staticTyping && !t.isJavaLangObject()) {
                ser2 = serializerProvider.findValueSerializer(this._valueType, property);
            }
        }
        // All four checks compare references; if any differs, a new instance comes from
        // withResolved and this one is left as it is.
        return this._serializer == ser2 && this._property == property && this._typeSerializer == typeSer && this._unwrapSingle == unwrapSingle ?
                this : this.withResolved(property, typeSer, ser2, unwrapSingle);
    }

    /**
     * The serializer of the values as the property's annotations and converters make it: the
     * provider's secondary contextualization of it, or null when there is none yet.
     */
    public JsonSerializer<?> handleSecondaryContextualization(SerializerProvider provider, BeanProperty property,
            JsonSerializer<?> ser) throws JsonMappingException {
        return findContextualConvertingSerializer(provider, property, ser);
    }
}
