/*
 * Writes polymorphic type ids as a wrapper object keyed by the id, and reports WRAPPER_OBJECT as
 * its inclusion style; forProperty rebinds it to other properties.
 */
package app.core;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

/**
 * Type serializer that includes type information as a wrapper object.
 */
public class AsWrapperTypeSerializer extends TypeSerializerBase
{
    public AsWrapperTypeSerializer(TypeIdResolver idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }

    @Override
    public TypeSerializer forProperty(BeanProperty prop)
    {
        // Reference check: returns itself for the same property, otherwise a new instance sharing
        // the id resolver.
        return (_property == prop) ? this : new AsWrapperTypeSerializer(_idResolver, prop);
    }
}
