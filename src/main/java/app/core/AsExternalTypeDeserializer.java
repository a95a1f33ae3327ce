/*
 * Jackson type deserializer that keeps the type-id reading it inherits from
 * AsArrayTypeDeserializer but reports its inclusion style as an external property. It makes
 * per-property copies on demand through forProperty and the copy constructor.
 */
package app.core;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsArrayTypeDeserializer;

/**
 * Type deserializer used when the type identifier is included as an external property.
 */
public class AsExternalTypeDeserializer extends AsArrayTypeDeserializer
{
    public AsExternalTypeDeserializer(JavaType bt, TypeIdResolver idRes,
                                      String typePropertyName, boolean usesExternalId, JavaType defaultImpl) {
        super(bt, idRes, typePropertyName, usesExternalId, defaultImpl);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }

    @Override
    public TypeDeserializer forProperty(BeanProperty prop) {
        // Reuses this instance when it is already bound to the given property; otherwise the copy
        // constructor builds one bound to prop and leaves this one unchanged.
        return (prop == _property) ? this : new AsExternalTypeDeserializer(this, prop);
    }

    public AsExternalTypeDeserializer(AsExternalTypeDeserializer src, BeanProperty property) {
        super(src, property);
    }
}
