/*
 * A Jackson deserialization property whose value is written by calling a setter through
 * reflection. Values are read from the parser with the value deserializer, or with the type
 * deserializer when one is set, and nulls go to the null provider unless it skips them. The "with"
 * methods and readResolve build copies through the copy constructors, which share the
 * AnnotatedMethod and Method and decide again whether nulls are skipped. The setAndReturn variants
 * return what the setter returns, so builder-style setters can supply a new target.
 */
package app.core;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.util.Annotations;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

import java.lang.reflect.Method;

public final class MethodBackedProperty extends SettableProperty
{
    /**
     * Transient, so it is not serialized; readResolve takes it again from annotatedMethod.
     */
    public final transient Method method;
    public final AnnotatedMethod annotatedMethod;
    public final boolean skipNulls;
    
    public MethodBackedProperty(final BeanPropertyDefinition propertyDefinition, final JavaType javaType, final TypeDeserializer typeDeserializer, final Annotations annotations, final AnnotatedMethod annotatedMethod) {
        super(propertyDefinition, javaType, typeDeserializer, annotations);
        this.annotatedMethod = annotatedMethod;
        this.method = annotatedMethod.getAnnotated();
        // Set once from the null provider; when true, a JSON null or a null result leaves the
        // target unchanged and the setter is not called.
        this.skipNulls = NullProviderUtil.isSkipper(this.nullProvider);
    }
    
    @Override
    public Object setAndReturn(final Object o, final Object o2) throws IOException {
        try {
            final Object invoke = this.method.invoke(o, o2);
            // Calling a void setter through reflection returns null, so the original target is
            // returned; a setter that returns an object replaces the target for the caller.
            return (invoke == null) ? o : invoke;
        }
        catch (Exception ex) {
            // The reflective failure and the value that failed to set are passed on to be raised
            // as an IOException; with no parser at hand, null is passed in its place.
            this.throwAsIOE(null, ex, o2);
            throw null;
        }
    }
    
    @Override
    public void set(final Object o, final Object o2) throws IOException {
        try {
            this.method.invoke(o, o2);
        }
        catch (Exception ex) {
            this.throwAsIOE(null, ex, o2);
            throw null;
        }
    }
    
    @Override
    public SettableProperty withValueDeserializer(final ValueDeserializer<?> jsonDeserializer) {
        final JsonDeserializer<Object> valueDeserializer = this.valueDeserializer;
        if (valueDeserializer == jsonDeserializer) {
            return this;
        }
        final NullValueProvider nullProvider = this.nullProvider;
        NullValueProvider nullValueProvider;
        // If the old deserializer also served as the null provider, the new one takes over that
        // role as well, so null handling follows the deserializer swap.
        if (valueDeserializer == nullProvider) {
            nullValueProvider = jsonDeserializer;
        }
        else {
            nullValueProvider = nullProvider;
        }
        return new MethodBackedProperty(this, jsonDeserializer, nullValueProvider);
    }
    
    @Override
    public SettableProperty withName(final PropertyName propertyName) {
        return new MethodBackedProperty(this, propertyName);
    }
    
    @Override
    public SettableProperty withNullProvider(final NullValueProvider nullValueProvider) {
        return new MethodBackedProperty(this, this.valueDeserializer, nullValueProvider);
    }
    
    @Override
    public Object deserializeSetAndReturn(final JsonParser jsonParser, final DeserializationContext deserializationContext, final Object o) throws IOException {
        Object invoke = null;
        Label_0091: {
            // An explicit JSON null never reaches the value deserializer; it is either skipped or
            // replaced by the null provider's value.
            if (jsonParser.hasToken(JsonToken.VALUE_NULL)) {
                if (this.skipNulls) {
                    return o;
                }
                invoke = this.nullProvider.getNullValue(deserializationContext);
            }
            else {
                final TypeDeserializer typeDeserializer = this.typeDeserializer;
                if (typeDeserializer == null) {
                    final Object value = this.valueDeserializer.deserialize(jsonParser, deserializationContext);
                    // A null from the plain deserializer is handled as a JSON null would be:
                    // skipped or replaced by the null provider's value.
                    if (value == null) {
                        if (this.skipNulls) {
                            return o;
                        }
                        invoke = this.nullProvider.getNullValue(deserializationContext);
                        break Label_0091;
                    }
                    invoke = value;
                }
                else {
                    // The typed path sets its result as it is; a null from it doesn't go to the
                    // null provider.
                    invoke = this.valueDeserializer.deserializeWithType(jsonParser, deserializationContext, typeDeserializer);
                }
            }
        }
        try {
            final Object invoke2 = this.method.invoke(o, invoke);
            // Same return rule as setAndReturn: a null setter result yields the target passed in.
            return (invoke2 == null) ? o : invoke2;
        }
        catch (Exception ex) {
            this.throwAsIOE(jsonParser, ex, invoke);
            throw null;
        }
    }
    
    @Override
    public void deserializeAndSet(final JsonParser jsonParser, final DeserializationContext deserializationContext, final Object o) throws IOException {
        Object invoke = null;
        Label_0087: {
            if (jsonParser.hasToken(JsonToken.VALUE_NULL)) {
                if (this.skipNulls) {
                    return;
                }
                invoke = this.nullProvider.getNullValue(deserializationContext);
            }
            else {
                final TypeDeserializer typeDeserializer = this.typeDeserializer;
                if (typeDeserializer == null) {
                    final Object value = this.valueDeserializer.deserialize(jsonParser, deserializationContext);
                    if (value == null) {
                        if (this.skipNulls) {
                            return;
                        }
                        invoke = this.nullProvider.getNullValue(deserializationContext);
                        break Label_0087;
                    }
                    invoke = value;
                }
                else {
                    invoke = this.valueDeserializer.deserializeWithType(jsonParser, deserializationContext, typeDeserializer);
                }
            }
        }
        try {
            this.method.invoke(o, invoke);
        }
        catch (Exception ex) {
            this.throwAsIOE(jsonParser, ex, invoke);
            throw null;
        }
    }
    
    @Override
    public AnnotatedMember getMember() {
        return this.annotatedMethod;
    }
    
    @Override
    public void fixAccess(final DeserializationConfig deserializerConfig) {
        // Makes the setter callable through reflection, also overriding public access checks when
        // that mapper feature is enabled.
        this.annotatedMethod.fixAccess(deserializerConfig.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }
    
    /**
     * Java serialization hook: rebuilds the property with the Method taken from annotatedMethod,
     * since the transient field is not restored.
     */
    public Object readResolve() {
        return new MethodBackedProperty(this, this.annotatedMethod.getAnnotated());
    }
    
    public MethodBackedProperty(final MethodBackedProperty methodBackedProperty, final ValueDeserializer<?> jsonDeserializer, final NullValueProvider nullValueProvider) {
        super(methodBackedProperty, jsonDeserializer, nullValueProvider);
        this.annotatedMethod = methodBackedProperty.annotatedMethod;
        this.method = methodBackedProperty.method;
        // Computed again from the new null provider, because withValueDeserializer and
        // withNullProvider can change it.
        this.skipNulls = NullProviderUtil.isSkipper(nullValueProvider);
    }
    
    public MethodBackedProperty(final MethodBackedProperty methodBackedProperty, final PropertyName propertyName) {
        super(methodBackedProperty, propertyName);
        this.annotatedMethod = methodBackedProperty.annotatedMethod;
        this.method = methodBackedProperty.method;
        // Renaming leaves null handling unchanged, so the flag is copied.
        this.skipNulls = methodBackedProperty.skipNulls;
    }
    
    public MethodBackedProperty(final MethodBackedProperty methodBackedProperty, final Method method) {
        super(methodBackedProperty);
        this.annotatedMethod = methodBackedProperty.annotatedMethod;
        this.method = method;
        this.skipNulls = methodBackedProperty.skipNulls;
    }
}
