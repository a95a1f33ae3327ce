package app.core;

import com.fasterxml.jackson.annotation.JsonInclude;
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
import com.fasterxml.jackson.databind.util.ArrayBuilders;
import com.fasterxml.jackson.databind.util.BeanUtil;

import java.io.IOException;
import java.util.Map;

/**
 * Serializer for {@link Map.Entry} values, written as an object with a single
 * key/value pair.
 */
@PropertyAnnotation
public class MapSerializer
    extends ContainerSerializer
    implements RequestFactory
{
    // // // Config

    public final BeanProperty _property;

    /**
     * TypeSerializer used for values, if any.
     */
    public final TypeSerializer _valueTypeSerializer;

    // // // Value serializers

    /**
     * Serializer used for non-null keys.
     */
    public JsonSerializer<Object> _keySerializer;

    /**
     * Serializer used for values, if known statically; if not, it is looked up
     * dynamically based on the runtime type of the value.
     */
    public JsonSerializer<Object> _valueSerializer;

    // // // Map type info

    /**
     * Declared type of the entries we serialize
     */
    public final JavaType _mapType;

    /**
     * Declared type of keys
     */
    public final JavaType _keyType;

    /**
     * Declared type of values
     */
    public final JavaType _valueType;

    /**
     * Whether the value type is to be handled statically
     */
    public final boolean _staticTyping;

    // // // Filtering, suppression

    /**
     * Value that indicates which values are suppressed: entries whose value
     * equals this are skipped, and {@link JsonInclude.Include#NON_EMPTY}
     * means "suppress empty values".
     */
    public final Object _suppressableValue;

    /**
     * Whether entries with null values are suppressed.
     */
    public final boolean _suppressNulls;

    /*
    /**********************************************************
    /* Caching
    /**********************************************************
     */

    /**
     * Serializers found dynamically for runtime value types.
     */
    public PropertySerializerMap dynamicSerializers = PropertySerializerMap.emptyForProperties();

    /*
    /**********************************************************
    /* Construction, initialization
    /**********************************************************
     */

    /**
     * Constructor used for creating blueprint, non-resolved serializer
     * instance.
     */
    public MapSerializer(JavaType mapType, JavaType keyType, JavaType valueType,
                         boolean staticTyping,
                         TypeSerializer vts, BeanProperty property)
    {
        // The blueprint has no suppression: a null suppressable value and false for nulls mean
        // every entry is written, null values included.
        super(mapType);
        _mapType = mapType;
        _keyType = keyType;
        _valueType =valueType;
        _staticTyping = staticTyping;
        _valueTypeSerializer = vts;
        _property = property;

        dynamicSerializers = PropertySerializerMap.emptyForProperties();
        _suppressableValue = null;
        _suppressNulls = false;
    }

    /**
     * Constructor used for contextual copies with given key and value
     * serializers and suppression settings; the dynamic serializer cache
     * starts empty.
     */
    public MapSerializer(MapSerializer src,
            JsonSerializer keySerializer, JsonSerializer valueSerializer,
            Object suppressableValue, boolean suppressNulls)
    {
        super(Map.class, false);
        _mapType = src._mapType;
        _keyType = src._keyType;
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        _valueTypeSerializer = src._valueTypeSerializer;
        _keySerializer = keySerializer;
        _valueSerializer = valueSerializer;
        // Runtime lookups start over for each copy instead of reusing those cached on src.
        dynamicSerializers = PropertySerializerMap.emptyForProperties();
        _property = src._property;
        // and these need to be copied
        _suppressableValue = suppressableValue;
        _suppressNulls = suppressNulls;
    }

    /**
     * Constructor used for copies with a different value type serializer;
     * everything else is copied from src.
     */
    private MapSerializer(MapSerializer src, TypeSerializer vts)
    {
        super(Map.class, false);
        _mapType = src._mapType;
        _keyType = src._keyType;
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        _valueTypeSerializer = vts;
        _keySerializer = src._keySerializer;
        _valueSerializer = src._valueSerializer;
        dynamicSerializers = PropertySerializerMap.emptyForProperties();
        _property = src._property;
        _suppressableValue = src._suppressableValue;
        _suppressNulls = src._suppressNulls;
    }

    @Override
    public ContainerSerializer<?> withValueTypeSerializer(TypeSerializer vts) {
        return new MapSerializer(this, vts);
    }

    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    @Override
    public boolean isEmpty(SerializerProvider prov, Object entry)
    {
        // Any other argument type fails here with a ClassCastException.
        Object value = ((Map.Entry<?,?>) entry).getValue();
        if (value == null) {
            // A null value counts as empty only when nulls are suppressed.
            return _suppressNulls;
        }

        // Without a suppression value, a non-null value is never empty.
        if (_suppressableValue != null) {
            JsonSerializer<Object> valueSer = _valueSerializer;
            if (valueSer == null) { // not known statically; look up by runtime type
                Class<?> cc = value.getClass();
                valueSer = dynamicSerializers.serializerFor(cc);
                if (valueSer == null) { // and no unknown-type one either?
                    try {
                        PropertySerializerMap map = dynamicSerializers;
                        valueSer = prov.findValueSerializer(cc, _property);
                        // Found serializers are cached by runtime class; the field is replaced
                        // only when newWith returns a different map.
                        PropertySerializerMap newMap = map.newWith(cc, valueSer);
                        if (map != newMap) {
                            dynamicSerializers = newMap;
                        }
                    } catch (JsonMappingException e) { // nothing reasonable to do here...
                        // A failed lookup reports the entry as not empty instead of propagating
                        // the error.
                        return false;
                    }
                }
            }
            // Compared by identity: the NON_EMPTY marker defers to the value serializer's own test
            // for empty, and any other value is matched with equals.
            if (_suppressableValue == JsonInclude.Include.NON_EMPTY) {
                return valueSer.isEmpty(prov, value);
            }
            return _suppressableValue.equals(value);
        }

        return false;
    }

    /*
    /**********************************************************
    /* Main serialization methods
    /**********************************************************
     */

    public void serializeFields(Map.Entry<?,?> entry, JsonGenerator g, SerializerProvider provider)
        throws IOException
    {
        TypeSerializer typeSer = _valueTypeSerializer;
        Object keyElem = entry.getKey();

        // First: key serializer; null keys use the provider's default
        JsonSerializer<Object> keySer;
        if (keyElem == null) {
            // A null key always uses the provider's null-key serializer, even when a key
            // serializer is configured.
            keySer = provider.getDefaultNullKeySerializer();
        } else {
            keySer = _keySerializer;
        }
        Object valueElem = entry.getValue();

        // Then value
        JsonSerializer<Object> valueSer;
        if (valueElem == null) {
            if (_suppressNulls) {
                // When nulls are suppressed, an entry with a null value is dropped entirely.
                return;
            }
            valueSer = provider.getDefaultNullValueSerializer();
        } else {
            valueSer = _valueSerializer;
            if (valueSer == null) { // none yet; will need to construct one
                Class<?> cc = valueElem.getClass();
                valueSer = dynamicSerializers.serializerFor(cc);
                if (valueSer == null) {
                    PropertySerializerMap map = dynamicSerializers;
                    // For generic declared types the runtime class is specialized with the
                    // declared type parameters, so a value declared as List<String> that is an
                    // ArrayList is looked up as ArrayList<String>.
                    if (_valueType.hasGenericTypes()) {
                        PropertySerializerMap.SerializerAndMapResult result = map.findAndAddSecondarySerializer(
                                provider.constructSpecializedType(_valueType, cc), provider, _property);
                        if (map != result.map) {
                            dynamicSerializers = result.map;
                        }
                        valueSer = result.serializer;
                    } else {
                        valueSer = provider.findValueSerializer(cc, _property);
                        PropertySerializerMap newMap = map.newWith(cc, valueSer);
                        if (map != newMap) {
                            dynamicSerializers = newMap;
                        }
                    }
                }
            }
            if (_suppressableValue != null) {
                if (_suppressableValue == JsonInclude.Include.NON_EMPTY
                        && valueSer.isEmpty(provider, valueElem)) {
                    return;
                }
                if (_suppressableValue.equals(valueElem)) {
                    return;
                }
            }
        }

        // Nothing is written until every suppression check above has passed, so a skipped entry
        // leaves no field name behind.
        keySer.serialize(keyElem, g, provider);
        try {
            if (typeSer == null) {
                valueSer.serialize(valueElem, g, provider);
            } else {
                valueSer.serializeWithType(valueElem, g, provider, typeSer);
            }
        } catch (Exception e) {
            // Need to add reference information
            String keyDesc = ""+keyElem;
            wrapAndThrow(provider, e, entry, keyDesc);
        }
    }

    @Override
    public void serialize(Object value0, JsonGenerator g, SerializerProvider provider)
        throws IOException
    {
        Map.Entry<?,?> value = (Map.Entry<?,?>) value0;
        // Passing the entry also makes it the generator's current value, as the typed path below
        // does explicitly.
        g.writeStartObject(value);
        serializeFields(value, g, provider);
        g.writeEndObject();
    }

    @Override
    public void serializeWithType(Object value0, JsonGenerator g, SerializerProvider provider, TypeSerializer typeSer)
        throws IOException
    {
        Map.Entry<?,?> value = (Map.Entry<?,?>) value0;
        // Set before the type prefix, which writes the object start itself, unlike the untyped
        // path.
        g.setCurrentValue(value);
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g, typeSer.typeId(value, JsonToken.START_OBJECT));
        serializeFields(value, g, provider);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    /*
    /**********************************************************
    /* Contextualization
    /**********************************************************
     */

    /**
     * Resolves key and value serializers for given property, along with
     * the content inclusion settings.
     */
    @Override
    public JsonSerializer<?> createContextual(SerializerProvider provider,
            BeanProperty property) throws JsonMappingException
    {
        // This initial marker survives only in cases 2 and 3; every other branch overwrites it.
        Object valueToSuppress = JsonInclude.Include.NON_EMPTY;
        boolean suppressNulls;

        final AnnotationIntrospector intr = provider.getAnnotationIntrospector();
        final AnnotatedMember propertyAcc = (property == null) ? null : property.getMember();
        JsonSerializer keySer = null;
        JsonSerializer contentSer = null;

        // First: if we have a property, may have property-annotation overrides
        if (propertyAcc != null && intr != null) {
            Object keySerDef = intr.findKeySerializer(propertyAcc);
            if (keySerDef != null) {
                keySer = provider.serializerInstance(propertyAcc, keySerDef);
            }
            Object contentSerDef = intr.findContentSerializer(propertyAcc);
            if (contentSerDef != null) {
                contentSer = provider.serializerInstance(propertyAcc, contentSerDef);
            }
        }
        // A content serializer named by an annotation takes precedence over the one this instance
        // already holds.
        if (contentSer == null) { // often same as value serializer
            contentSer = _valueSerializer;
        }
        contentSer = findValueSerializer(provider, property, contentSer);
        // If this is still null, value serializers are looked up per runtime class during
        // serialization.
        if (contentSer == null) { // One more thing: if static typed content
            if (_staticTyping && !_valueType.isFinal() && !_valueType.isJavaLangObject()) {
                contentSer = provider.findContentValueSerializer(_valueType, property);
            }
        }
        if (keySer == null) {
            keySer = _keySerializer;
        }
        // A key serializer from the annotation or this instance is contextualized for the
        // property; otherwise one is found by declared key type.
        if (keySer == null) {
            keySer = provider.findKeySerializer(_keyType, property);
        } else {
            keySer = provider.handleSecondaryContextualization(keySer, property);
        }

        // Then: does this property specify suppression?
        JsonInclude.Value inclV = (property == null) ?
                null : property.findPropertyInclusion(provider.getConfig(), null);
        // Without a property or inclusion settings, this instance's suppression settings carry
        // over unchanged.
        if (inclV == null) {
            valueToSuppress = _suppressableValue;
            suppressNulls = _suppressNulls;
        } else {
            JsonInclude.Include incl = inclV.getContentInclusion();

            if (incl == JsonInclude.Include.USE_DEFAULTS) {
                valueToSuppress = _suppressableValue;
                suppressNulls = _suppressNulls;
            } else {
                // Only the default branch leaves this false.
                suppressNulls = false;

                // cases follow the declaration order of the inclusion constants
                switch (incl.ordinal()) {
                // Suppresses null values only; no other value is skipped.
                case 1:
                    suppressNulls = true;
                    valueToSuppress = null;
                    break;
                case 2:
                    suppressNulls = true;
                    // empty marker is kept only for reference types
                    if (!_valueType.isReferenceType()) {
                        valueToSuppress = null;
                    }
                    break;
                case 3:
                    // keeps the empty-value marker
                    suppressNulls = true;
                    break;
                case 4:
                    suppressNulls = true;
                    // The declared type's default value is suppressed; an array default is
                    // unwrapped before comparison with equals.
                    valueToSuppress = BeanUtil.getDefaultValue(_valueType);
                    if (valueToSuppress != null) {
                        if (valueToSuppress.getClass().isArray()) {
                            valueToSuppress = ArrayBuilders.getArrayComparator(valueToSuppress);
                        }
                    }
                    break;
                case 5:
                    // A null filter instance suppresses nulls alone; otherwise the filter decides
                    // whether nulls are suppressed too.
                    valueToSuppress = provider.includeFilterInstance(null, inclV.getContentFilter());
                    if (valueToSuppress == null) {
                        suppressNulls = true;
                    } else {
                        suppressNulls = provider.includeFilterSuppressNulls(valueToSuppress);
                    }
                    break;
                default:
                    // Remaining constants write every entry, null values included.
                    valueToSuppress = null;
                }
            }
        }
        // Returns a new instance; this one keeps its settings.
        return new MapSerializer(this, keySer, contentSer, valueToSuppress, suppressNulls);
    }

    /*
    /**********************************************************
    /* Container serializer members
    /**********************************************************
     */

    /** A copy with the given type serializer for the values (as {@link #withValueTypeSerializer} makes it). */
    @Override
    protected ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        return withValueTypeSerializer(vts);
    }

    @Override
    public JavaType getContentType() {
        return _valueType;
    }

    @Override
    public JsonSerializer<?> getContentSerializer() {
        return _valueSerializer;
    }

    /** An entry is always one key/value pair. */
    @Override
    public boolean hasSingleElement(Object value) {
        return true;
    }

    /**
     * The value serializer as the property's annotations and converters make it: the provider's
     * contextualization of ser, or null when there is none yet.
     */
    public JsonSerializer<?> findValueSerializer(SerializerProvider provider, BeanProperty property,
            JsonSerializer<?> ser) throws JsonMappingException {
        return findContextualConvertingSerializer(provider, property, ser);
    }
}
