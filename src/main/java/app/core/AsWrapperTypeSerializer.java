package app.core;

/**
 * Type serializer that includes type information as a wrapper object.
 */
public class AsWrapperTypeSerializer extends TypeSerializerBase
{
    public AsWrapperTypeSerializer(TypeFactory idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }

    @Override
    public TypeSerializer forProperty(BeanProperty prop)
    {
        // The same property reuses this instance. Otherwise a copy is made with the same type
        // factory and the new property.
        return (_property == prop) ? this : new AsWrapperTypeSerializer(_typeFactory, prop);
    }
}
