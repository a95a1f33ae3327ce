/*
 * Reuses Jackson's property-based type serializer unchanged, except that it reports
 * EXISTING_PROPERTY as its inclusion style; forProperty keeps this class when it rebinds to
 * another property.
 */
package app.core;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeSerializer;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Type serializer whose type information is an existing property of the value.
 */
public class AsExistingPropertyTypeSerializer
    extends AsPropertyTypeSerializer
{
    public AsExistingPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property, String propName) {
        super(idRes, property, propName);
    }

    @Override
    public AsExistingPropertyTypeSerializer forProperty(BeanProperty prop)
    {
        // Reference check: when already bound to this property it returns itself, otherwise a copy
        // that shares the resolver and type property name.
        return (_property == prop) ? this : new AsExistingPropertyTypeSerializer(_idResolver, prop, _typePropertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXISTING_PROPERTY; }
}
