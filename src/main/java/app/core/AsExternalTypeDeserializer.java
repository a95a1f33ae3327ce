package app.core;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.TypeDeserializerBase;

/**
 * Type deserializer used when the type identifier is included as an external property.
 */
public class AsExternalTypeDeserializer extends TypeDeserializerBase
{
    public AsExternalTypeDeserializer(JavaType bt, TypeFactory idRes,
                                      String typePropertyName, boolean usesExternalId, JavaType defaultImpl) {
        super(bt, idRes, typePropertyName, usesExternalId, defaultImpl);
    }

    @Override
    public TypeInfo.Inclusion getTypeInclusion() {
        return TypeInfo.Inclusion.EXTERNAL_PROPERTY;
    }

    @Override
    public TypeDeserializer forProperty(BeanProperty2 prop) {
        // The same instance is returned when the property is unchanged, so repeated calls for one
        // property allocate nothing; any other property gets a new copy.
        return (prop == property) ? this : new AsExternalTypeDeserializer(this, prop);
    }

    /**
     * Used by forProperty: keeps every setting of src and binds it to the given property.
     */
    public AsExternalTypeDeserializer(AsExternalTypeDeserializer src, BeanProperty2 property) {
        super(src, property);
    }
}
