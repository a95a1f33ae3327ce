package app.core;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.ext.NioPathDeserializer;
import com.fasterxml.jackson.databind.ext.NioPathSerializer;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;
import java.beans.ConstructorProperties;
import java.beans.Transient;
import java.nio.file.Path;

/**
 * What Jdk7Features offers on a JDK with the Java 7 types: java.beans' Transient marks a property ignorable,
 * ConstructorProperties marks a creator and names its parameters, and java.nio.file.Path has its serializer
 * and deserializer. Returns null where a member has nothing to say.
 */
public class Jdk7FeaturesImpl extends Jdk7Features {
    @Override
    public Boolean isIgnorable(Annotated a) {
        Transient t = a.getAnnotation(Transient.class);
        return t == null ? null : t.value();
    }

    @Override
    public JsonSerializer<?> findSerializer(Class<?> type) {
        return Path.class.isAssignableFrom(type) ? new NioPathSerializer() : null;
    }

    @Override
    public JsonDeserializer<?> findDeserializer(Class<?> type) {
        return type == Path.class ? new NioPathDeserializer() : null;
    }

    @Override
    public Boolean isEnumerable(Annotated param) {
        ConstructorProperties props = param.getAnnotation(ConstructorProperties.class);
        // A constructor with the annotation is taken as the creator.
        return props == null ? null : Boolean.TRUE;
    }

    @Override
    public PropertyName findPropertyName(AnnotatedParameter param) {
        AnnotatedWithParams owner = param.getOwner();
        if (owner == null) {
            return null;
        }
        ConstructorProperties props = owner.getAnnotation(ConstructorProperties.class);
        if (props == null) {
            return null;
        }
        String[] names = props.value();
        int index = param.getIndex();
        return index < names.length ? PropertyName.construct(names[index]) : null;
    }
}
