/*
 * Serializes polymorphic values with Jackson's wrapper-array layout, where the type id and the
 * value are written as a two-element array. The type id comes from the given resolver.
 */
package app.core;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

public class ArrayTypeSerializer extends TypeSerializerBase {
    public ArrayTypeSerializer(TypeIdResolver idResolver, BeanProperty beanProperty) {
        super(idResolver, beanProperty);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_ARRAY;
    }

    @Override
    public ArrayTypeSerializer forProperty(BeanProperty beanProperty) {
        // Reuses this instance when the property is unchanged; otherwise it builds a copy bound to
        // the new property that shares the same id resolver.
        return this._property == beanProperty ? this : new ArrayTypeSerializer(this._idResolver, beanProperty);
    }
}
