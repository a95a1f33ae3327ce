/*
 * Jackson virtual property whose value is not read from the bean but looked up, on each
 * serialization, among the SerializerProvider's attributes under a fixed key. Its inclusion rule
 * comes from the property definition.
 */
package app.core;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.ser.VirtualBeanPropertyWriter;
import com.fasterxml.jackson.databind.util.Annotations;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public class AttributeWriter
extends VirtualBeanPropertyWriter {
    public final String literal;

    public AttributeWriter(String string2, BeanPropertyDefinition propertyDefinition, Annotations propertyAnnotations, JavaType javaType) {
        super(propertyDefinition, propertyAnnotations, javaType, null, null, null, propertyDefinition.findInclusion(), null);
        this.literal = string2;
    }

    @Override
    public Object value(Object object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        // The bean is ignored, and a missing attribute yields null, which the inclusion rule may
        // then leave out.
        return serializerProvider.getAttribute(this.literal);
    }

    @Override
    public VirtualBeanPropertyWriter withConfig(MapperConfig<?> mapperSettings, AnnotatedClass classDescriptor, BeanPropertyDefinition propertyDefinition, JavaType javaType) {
        // This writer cannot be built through Jackson's configuration hook and must be created
        // with its constructor.
        throw new IllegalStateException("Should not be called on this type");
    }
}
