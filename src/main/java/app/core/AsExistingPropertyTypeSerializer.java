package app.core;

/**
 * Type serializer whose type information is an existing property of the value.
 */
public class AsExistingPropertyTypeSerializer
    extends AsPropertyTypeSerializer
{
    public AsExistingPropertyTypeSerializer(TypeFactory idRes, BeanProperty property, String propName) {
        super(idRes, property, propName);
    }

    @Override
    public AsExistingPropertyTypeSerializer forProperty(BeanProperty prop)
    {
        // The return type is narrowed. The same property reuses this instance, and a new one keeps
        // _propertyName.
        return (_property == prop) ? this : new AsExistingPropertyTypeSerializer(_typeFactory, prop, _propertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXISTING_PROPERTY; }
}
