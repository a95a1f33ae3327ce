/*
 * Jackson ContextualSerializer whose createContextual, given the serializer provider, returns a
 * serializer for the bean property being serialized; it only redeclares that method.
 */
package app.core;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

public interface RequestFactory extends ContextualSerializer {
    JsonSerializer<?> createContextual(SerializerProvider serializerProvider0, BeanProperty request) throws JsonMappingException;
}
