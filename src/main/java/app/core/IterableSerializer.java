/*
 * Writes any Iterable as JSON through Jackson, either as an array or, when unwrapping applies and
 * the Iterable holds exactly one element, as that bare element. serialize chooses the form and
 * hands element writing to serializeContents, which finds a serializer for each element. The
 * with... methods do not change this instance; they build a new one through the copy constructor
 * with the changed setting.
 */
package app.core;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;

import java.io.IOException;

import java.util.Iterator;

@PropertyAnnotation
public class IterableSerializer extends ContextualSerializerBase<Iterable<?>>
{
    
    public IterableSerializer(JavaType elemType, boolean staticTyping,
                              TypeSerializer vts)
    {
        super(Iterable.class, elemType, staticTyping, vts, null);
    }
    
    /**
     * Method for serializing contents of specified Iterable value
     * using given generator and provider.
     */
    @SuppressWarnings("unchecked")
    public void serializeContents(Iterable<?> value, JsonGenerator g, SerializerProvider provider) throws IOException
    {
        // An empty Iterable writes nothing here, so serialize still emits an empty array around
        // it.
        Iterator<?> it = value.iterator();
        if (it.hasNext()) {
            final TypeSerializer typeSer = _typeSerializer;
            Class<?> lastCls = null;
            JsonSerializer<Object> lastSer = null;
    
            do {
                Object elem = it.next();
                // Null elements go to the provider's null writer rather than to an element
                // serializer.
                if (elem == null) {
                    provider.defaultSerializeNull(g);
                } else {
                    // A serializer fixed in advance serves every element; otherwise one is looked
                    // up by class below.
                    JsonSerializer<Object> cc = _valueSerializer;
                    if (cc == null) { // lazily resolve serializer as need be
                        Class<?> cls = elem.getClass();
                        // Consecutive elements of one class share the serializer found for the
                        // first, e.g. five Strings in a row call findValueSerializer once; a
                        // different class triggers a new lookup that replaces the cached pair.
                        if (cls == lastCls) {
                            cc = lastSer;
                        } else {
                            cc = provider.findValueSerializer(cls, _property);
                            lastCls = cls;
                            lastSer = cc;
                        }
                    }
                    // With a type serializer set, each element is written together with its type
                    // information.
                    if (typeSer == null) {
                        cc.serialize(elem, g, provider);
                    } else {
                        cc.serializeWithType(elem, g, provider, typeSer);
                    }
                }
            } while (it.hasNext());
        }
    }
    
    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    @Override
    public ContainerSerializer<?> withValueTypeSerializer(TypeSerializer vts) {
        // Keeps the property, element serializer and unwrap setting, and replaces only the type
        // serializer.
        return new IterableSerializer(this, _property, vts, _valueSerializer, _unwrapSingle);
    }

    @Override
    public ContextualSerializerBase<Iterable<?>> withResolved(BeanProperty prop,
            TypeSerializer vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle) {
        // Builds a copy that carries all four resolved settings.
        return new IterableSerializer(this, prop, vts, elementSerializer, unwrapSingle);
    }
    
    /*
    /**********************************************************
    /* Serialization methods
    /**********************************************************
     */

    @Override
    public boolean isEmpty(SerializerProvider prov, Iterable<?> value) {
        // Empty means a fresh iterator yields no first element.
        return !value.iterator().hasNext();
    }

    @Override
    public void serialize(Iterable<?> value, JsonGenerator g, SerializerProvider provider) throws IOException {
        Boolean unwrap = _unwrapSingle;
        // Unwrapping applies when the explicit setting is TRUE, or when it is null and
        // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED is enabled; an explicit FALSE keeps the array.
        if (((unwrap == null) && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                || (unwrap == Boolean.TRUE)) {
            // a single element is written without the surrounding array
            boolean single = false;
            // The count check runs its own iterator, so the Iterable is iterated twice when
            // unwrapping is considered: [5] writes 5, while [5,6] still writes [5,6].
            if (value != null) {
                Iterator<?> it = value.iterator();
                if (it.hasNext()) {
                    it.next();
                    single = !it.hasNext();
                }
            }
            if (single) {
                serializeContents(value, g, provider);
                return;
            }
        }
        g.writeStartArray();
        serializeContents(value, g, provider);
        g.writeEndArray();
    }

    /**
     * Copy constructor used by both with... methods to give the new instance its own settings.
     */
    public IterableSerializer(IterableSerializer src, BeanProperty property, TypeSerializer vts,
            JsonSerializer<?> valueSerializer, Boolean unwrapSingle) {
        super(src, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public void serializeWithoutType(Iterable<?> value, JsonGenerator g, SerializerProvider provider) throws IOException {
        // Writes the elements only, with no array start or end around them.
        serializeContents(value, g, provider);
    }

    @Override
    public JavaType getContentType() {
        return _valueType;
    }

    @Override
    public JsonSerializer<?> getContentSerializer() {
        return _valueSerializer;
    }

    @Override
    public boolean hasSingleElement(Iterable<?> value) {
        // Only a value that is not null and holds exactly one element.
        if (value != null) {
            java.util.Iterator<?> it = value.iterator();
            if (it.hasNext()) {
                it.next();
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override
    public ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        // Delegates to the public variant, so both names give the same new instance.
        return withValueTypeSerializer(vts);
    }
}
