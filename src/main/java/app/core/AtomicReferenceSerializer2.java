/*
 * Serializes an AtomicReference by writing what it currently holds through a value serializer, or
 * JSON null when it holds nothing and no unwrapper is set. createContextual resolves the
 * per-property settings: a serializer named by property annotations, a static serializer for the
 * declared value type, the contextual type serializer and the inclusion rules. It returns this
 * instance when nothing changed, or copies made by the abstract withResolved and withSuppression.
 * When no value serializer was fixed, serialize and serializeWithType look one up by the runtime
 * class through findSerializer, which caches results in dynamicSerializers. isEmpty applies the
 * suppression fields to decide whether the property is left out.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;
import com.fasterxml.jackson.databind.util.NameTransformer;
import com.fasterxml.jackson.databind.RuntimeJsonMappingException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Generic reference serializer: handler that deals with &quot;unboxing&quot;
 * of AtomicReference values.
 */
public abstract class AtomicReferenceSerializer2<T> extends ReferenceSerializerBase<T> implements RequestFactory {
    /**
     * Declared type of the contents; it drives the generic-type lookup in findSerializer, the
     * static-typing choice in createContextual and the default value used for suppression.
     */
    final public JavaType _valueType;
    /**
     * Property this instance is bound to; it is null until createContextual supplies one, and it
     * is passed to every serializer lookup.
     */
    final public BeanProperty property;

    /**
     * Type serializer used for values, if any.
     */
    final public TypeSerializer _valueTypeSerializer;

    /**
     * Serializer used to output non-null contents.
     */
    final public JsonSerializer<Object> _valueSerializer;

    /**
     * When non-null, this serializer is unwrapping: null contents write nothing, and each
     * serializer found at runtime is itself made unwrapping.
     */
    final public BeanPropertyRef _unwrapper;

    /**
     * If element has marker for suppressing nulls, this is marker object to use for checking.
     */
    final public Object _suppressableValue;

    /**
     * This flag is set if suppression mode is "always suppress", which
     * means no static or dynamic checks are needed.
     */
    final public boolean _suppressNulls;

    /**
     * Serializers already looked up for runtime value types.
     */
    public transient PropertySerializerMap dynamicSerializers;

    /*
    /**********************************************************
    /* Construction, initialization
    /**********************************************************
     */

    public AtomicReferenceSerializer2(SerializerBase ref, TypeSerializer vts, JsonSerializer<?> ser) {
        // Takes only the value type from ref; it starts with no property, no unwrapper and no
        // suppression.
        super(ref);
        _valueType = ref._valueType;
        property = null;
        _valueTypeSerializer = vts;
        _valueSerializer = (JsonSerializer<Object>) ser;
        _unwrapper = null;
        _suppressableValue = null;
        _suppressNulls = false;
        // Each instance gets its own empty cache, so instances do not share looked-up serializers.
        dynamicSerializers = PropertySerializerMap.emptyForProperties();
    }

    /**
     * Copy-constructor that can be used by sub-classes to allow
     * copy-on-write styling copying of settings of an existing instance.
     */
    public AtomicReferenceSerializer2(AtomicReferenceSerializer2<?> src,
                                      BeanProperty property, TypeSerializer vts, JsonSerializer<?> ser,
                                      BeanPropertyRef unwrapper,
                                      Object suppressableValue, boolean suppressNulls)
    {
        super(src);
        _valueType = src._valueType;

        // A copy may carry a different property or unwrapper, so it starts with an empty cache
        // rather than reusing serializers resolved for the source.
        dynamicSerializers = PropertySerializerMap.emptyForProperties();

        this.property = property;
        _valueTypeSerializer = vts;
        _valueSerializer = (JsonSerializer<Object>) ser;
        _unwrapper = unwrapper;
        _suppressableValue = suppressableValue;
        _suppressNulls = suppressNulls;
    }

    /**
     * Regular copy constructor for creating "virtual copies" e.g. during
     * serializer resolution.
     */
    public abstract AtomicReferenceSerializer2<T> withResolved(BeanProperty prop, TypeSerializer vts, JsonSerializer<?> ser, BeanPropertyRef unwrapper);

    /** {@link #withResolved} with an unwrapper that may be any of Jackson's name transformers. */
    public AtomicReferenceSerializer2<T> withResolved(BeanProperty prop, TypeSerializer vts, JsonSerializer<?> ser, NameTransformer unwrapper) {
        // Converts the NameTransformer with BeanPropertyRef.of, then defers to the abstract
        // overload.
        return withResolved(prop, vts, ser, BeanPropertyRef.of(unwrapper));
    }

    /**
     * Copy-constructor used when suppression settings changed.
     */
    public abstract AtomicReferenceSerializer2<T> withSuppression(Object suppressableValue, boolean suppressNulls);

    /*
    /**********************************************************
    /* Helper methods for sub-classes
    /**********************************************************
     */

    /**
     * Method for locating (possibly cached) secondary serializer.
     */
    public final JsonSerializer<Object> findSerializer(SerializerProvider provider, Class<?> type)
            throws JsonMappingException
    {
        // The cache is keyed by the exact runtime class of the contents.
        JsonSerializer<Object> ser = dynamicSerializers.serializerFor(type);
        // On a miss, a generic declared type is specialized to the runtime class so its type
        // parameters carry over; for example, a declared List<String> holding an ArrayList is
        // looked up as ArrayList<String>. A non-generic type is looked up by class alone.
        if (ser == null) {
            // Nope, need to fetch
            ser = _valueType.hasGenericTypes() ?
                    provider.findPrimaryPropertySerializer(provider.constructSpecializedType(_valueType, type), property) :
                    provider.findValueSerializer(type, property);

            // Unwrapping is applied before caching, so the cache holds serializers that are
            // already unwrapping.
            if (_unwrapper != null) {
                ser = ser.unwrappingSerializer(_unwrapper);
            }

            // newWith returns the map to use from now on, so the field must be replaced with its
            // result.
            dynamicSerializers = dynamicSerializers.newWith(type, ser);
        }
        return ser;
    }

    @Override
    public boolean isEmpty(SerializerProvider prov, T value)
    {
        boolean referenceIsEmpty;
        // Casts the value, which assumes T is an AtomicReference; any other value throws
        // ClassCastException.
        AtomicReference<?> ref = (AtomicReference<?>) value;
        referenceIsEmpty = (ref.get() != null);
        // When the reference holds nothing, the method returns true whatever the suppression
        // settings are.
        if (!referenceIsEmpty) {
            return true;
        }
        Object contents = ref.get();
        if (contents == null) {
            return _suppressNulls;
        }
        // Without a suppression marker, non-null contents are never treated as empty.
        if (_suppressableValue == null) {
            return false;
        }
        // Otherwise do dynamic serializer lookup
        JsonSerializer<Object> ser = _valueSerializer;
        // JsonMappingException is checked and isEmpty cannot declare it, so a failed lookup is
        // rethrown as an unchecked exception.
        if (ser == null) {
            try {
                ser = findSerializer(prov, contents.getClass());
            } catch (JsonMappingException e) { // nasty, but need to suppress
                throw new RuntimeJsonMappingException(e);
            }
        }
        Object suppressable = _suppressableValue;
        // The NON_EMPTY marker is matched by identity, and the test is then left to the value
        // serializer's isEmpty (for example, an empty string). Any other marker, such as a default
        // value or a filter object, suppresses contents that its equals accepts.
        if (suppressable == JsonInclude.Include.NON_EMPTY) {
            return ser.isEmpty(prov, contents);
        }
        return suppressable.equals(contents);
    }

    @Override
    public void serialize(T value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        // With null contents, an unwrapping serializer writes nothing so the enclosing object
        // omits the entry; otherwise JSON null is written.
        Object contents = ((AtomicReference<?>) value).get();
        if (contents == null) { // nothing to serialize
            if (_unwrapper == null) {
                provider.defaultSerializeNull(jgen);
            }
            return;
        }
        JsonSerializer<Object> ser = _valueSerializer;
        if (ser == null) { // lookup if no static type known
            ser = findSerializer(provider, contents.getClass());
        }
        // A value-level type serializer makes the contents carry their own type id.
        if (_valueTypeSerializer != null) {
            ser.serializeWithType(contents, jgen, provider, _valueTypeSerializer);
        } else {
            ser.serialize(contents, jgen, provider);
        }
    }

    @Override
    public void serializeWithType(T value, JsonGenerator jgen,
            SerializerProvider provider, TypeSerializer typeSer) throws IOException
    {
        // The type serializer passed in is applied to the contents, so the type id describes the
        // referent and not the AtomicReference itself.
        Object contents = ((AtomicReference<?>) value).get();
        if (contents == null) { // nothing to serialize
            if (_unwrapper == null) {
                provider.defaultSerializeNull(jgen);
            }
            return;
        }
        JsonSerializer<Object> ser = _valueSerializer;
        if (ser == null) { // lookup if no static type known
            ser = findSerializer(provider, contents.getClass());
        }
        ser.serializeWithType(contents, jgen, provider, typeSer);
    }

    @Override
    public boolean isUnwrappingSerializer() {
        return _unwrapper != null;
    }

    @Override
    public JsonSerializer<T> unwrappingSerializer(NameTransformer unwrapper)
    {
        // The value serializer is made unwrapping too, and any existing unwrapper is chained after
        // the new one.
        JsonSerializer<Object> valueSer = _valueSerializer;
        if (valueSer != null) {
            valueSer = valueSer.unwrappingSerializer(unwrapper);
        }
        BeanPropertyRef nuw = _unwrapper;
        if (nuw != null) {
            unwrapper = new BeanPropertyRef.Chained(unwrapper, nuw);
        }
        // Returns this when neither the value serializer nor the unwrapper changed, which avoids a
        // needless copy.
        if ((valueSer == _valueSerializer) && (nuw == unwrapper)) {
            return this;
        }
        return withResolved(property, _valueTypeSerializer, valueSer, unwrapper);
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property)
            throws JsonMappingException
    {
        // The type serializer is re-targeted at the current property before it is compared or
        // copied.
        TypeSerializer typeSer = _valueTypeSerializer;
        if (typeSer != null) {
            typeSer = typeSer.forProperty(property);
        }
        JsonSerializer<?> ser = null;

        // First: if we have a property, may have property-annotation overrides
        if (property != null) {
            // A serializer named by an annotation on the property member takes priority over every
            // other choice.
            AnnotatedMember m = property.getMember();
            final AnnotationIntrospector intr = prov.getAnnotationIntrospector();
            if (m != null) {
                Object serDef = intr.findSerializer(m);
                if (serDef != null) {
                    ser = prov.serializerInstance(m, serDef);
                }
            }
        }
        if (ser == null) {
            // Otherwise, we may have to find one based on declared type
            ser = _valueSerializer;
            if (ser == null) {
                // Plain Object is always dynamic; final or static-marked types are static;
                // otherwise the property annotation or the provider setting decides
                boolean useStatic;
                if (!_valueType.isJavaLangObject()) {
                    if (!_valueType.isFinal() && !_valueType.useStaticType()) {
                        final AnnotationIntrospector intr = prov.getAnnotationIntrospector();
                        if ((intr != null) && (property != null) && (property.getMember() != null)) {
                            TypingAnnotation.Mode valueMode = TypingAnnotation.Mode.of(intr.findSerializationTyping(property.getMember()));
                            if (valueMode == TypingAnnotation.Mode.STATIC) {
                                useStatic = true;
                            } else if (valueMode == TypingAnnotation.Mode.DYNAMIC) {
                                useStatic = false;
                            } else {
                                useStatic = prov.isEnabled(MapperFeature.USE_STATIC_TYPING);
                            }
                        } else {
                            useStatic = prov.isEnabled(MapperFeature.USE_STATIC_TYPING);
                        }
                    } else {
                        useStatic = true;
                    }
                } else {
                    useStatic = false;
                }
                // With dynamic typing, ser stays null, and serializers are then found per runtime
                // class during writing.
                if (useStatic) {
                    ser = prov.findPrimaryPropertySerializer(_valueType, property);
                }
            } else {
                // A serializer fixed earlier is contextualized for this property.
                ser = prov.handlePrimaryContextualization(ser, property);
            }
        }
        AtomicReferenceSerializer2<?> refSer;
        // Reuses this instance when property, type serializer and value serializer are unchanged;
        // the suppression settings below are still checked.
        if ((property == this.property) && (_valueTypeSerializer == typeSer) && (_valueSerializer == ser)) {
            refSer = this;
        } else { 
            refSer = withResolved(property, typeSer, ser, _unwrapper);
        }
        // Finally: do we have annotation overrides?
        if (property != null) {
            // Reads the inclusion settings configured for this property and handled type.
            JsonInclude.Value inclV = property.findPropertyInclusion(prov.getConfig(), _handledType);
            if (inclV != null) {
                JsonInclude.Include inclusion = inclV.getValueInclusion();
                if (inclusion != JsonInclude.Include.USE_DEFAULTS) {
                    Object valueToSuppress;
                    boolean suppressNulls;

                    // dispatch on the declaration order of the inclusion kinds
                    switch (inclusion.ordinal()) {
                    // Ordinal 1 suppresses null contents only.
                    case 1:
                        valueToSuppress = null;
                        suppressNulls = true;
                        break;
                    // Ordinal 2 suppresses nulls and, when the value type is itself a reference
                    // type, contents that its serializer reports as empty.
                    case 2:
                        suppressNulls = true;
                        valueToSuppress = _valueType.isReferenceType() ?
                                JsonInclude.Include.NON_EMPTY : null;
                        break;
                    // Ordinal 3 suppresses nulls and any contents that the value serializer
                    // reports as empty.
                    case 3:
                        suppressNulls = true;
                        valueToSuppress = JsonInclude.Include.NON_EMPTY;
                        break;
                    // Ordinal 4 suppresses contents equal to the value type's default; an array
                    // default is wrapped so that equals compares elements instead of identity.
                    case 4:
                        suppressNulls = true;
                        valueToSuppress = DefaultValues.defaultValueFor(_valueType);
                        if (valueToSuppress != null) {
                            // arrays need a wrapper for value comparison
                            if (valueToSuppress.getClass().isArray()) {
                                valueToSuppress = ArrayWrapper.wrap(valueToSuppress);
                            }
                        }
                        break;
                    // Ordinal 5 uses the filter object as the marker; with no filter only nulls
                    // are suppressed, otherwise the provider decides whether nulls are suppressed
                    // too.
                    case 5:
                        valueToSuppress = prov.includeFilterInstance(null, inclV.getValueFilter());
                        if (valueToSuppress == null) {
                            suppressNulls = true;
                        } else {
                            suppressNulls = prov.includeFilterSuppressNulls(valueToSuppress);
                        }
                        break;
                    // Any other ordinal, including 0, keeps all contents.
                    default:
                        valueToSuppress = null;
                        suppressNulls = false;
                        break;
                    }
                    // A copy is made only when the settings differ, and it is made from refSer,
                    // which may already be a resolved copy.
                    if ((_suppressableValue != valueToSuppress) || (_suppressNulls != suppressNulls)) {
                        refSer = refSer.withSuppression(valueToSuppress, suppressNulls);
                    }
                }
            }
        }
        return refSer;
    }
}
