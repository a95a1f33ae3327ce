package app.core;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes a virtual property whose value is the serializer attribute named by literal, not a field
 * of the bean.
 */
public class AttributeWriter
extends VirtualPropertyWriter {
    public final String literal;

    public AttributeWriter(String string2, PropertyDefinition propertyDefinition, PropertyAnnotations propertyAnnotations, JavaType javaType) {
        super(propertyDefinition, propertyAnnotations, javaType, null, null, null, propertyDefinition.getMetadata(), null);
        this.literal = string2;
    }

    @Override
    public Object value(Object object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        return serializerProvider.getAttribute(this.literal);
    }

    @Override
    public VirtualPropertyWriter withConfig(MapperSettings<?> mapperSettings, ClassDescriptor classDescriptor, PropertyDefinition propertyDefinition, JavaType javaType) {
        // Always throws, so this writer cannot be rebuilt from configuration.
        throw new IllegalStateException("Should not be called on this type");
    }
}
