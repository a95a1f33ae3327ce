/*
 * Describes one bean property as read from JSON with Jackson: its name, declared type, wrapper
 * name, context annotations, optional type deserializer for polymorphic values, value deserializer
 * and null provider. Subclasses supply the member and the code that stores a value; this base
 * turns the parser's current token into a value through deserialize or deserializeWithUpdate, and
 * reports failures through wrapAndThrow. Name, type and deserializers are final, while view
 * filter, creator index, object id info and managed reference name can change after construction.
 * Several constructors build variants from an existing property, and Delegating forwards most
 * behaviour to a wrapped property.
 */
package app.core;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.introspect.ObjectIdInfo;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.util.Annotations;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

public abstract class SettableProperty extends BeanProperty3 {
    /**
     * Sentinel stored when no real value deserializer is known. getValueDeserializer,
     * hasValueDeserializer and the deserializer-replacing constructor compare against it by
     * identity, so it must stay this one shared instance.
     */
    public static final ValueDeserializer<Object> MISSING_DESERIALIZER = new ErrorDeserializer("No _valueDeserializer assigned");
    public ObjectIdInfo objectIdInfo;
    /**
     * -1 means unassigned; setCreatorIndex accepts a value only while it holds -1. The base
     * getCreatorIndex throws whatever this holds.
     */
    public int creatorIndex = -1;
    /**
     * The two full constructors put PropertyName.NO_NAME in place of null and intern the simple
     * name of any other.
     */
    public final PropertyName propName;
    public final JavaType type;
    public final PropertyName wrapperName;
    /**
     * May be null, in which case getContextAnnotation answers null for every annotation type.
     */
    public final transient Annotations contextAnnotations;
    /**
     * null means unrestricted: visibleInView admits every view and hasView is false. See setViews
     * for how the other values are built.
     */
    public ViewSet viewFilter;
    /**
     * When set, deserialize goes through deserializeWithType and deserializeWithUpdate refuses to
     * merge.
     */
    public final TypeDeserializer typeDeserializer;
    public final ValueDeserializer<Object> valueDeserializer;
    /**
     * Gives the value for a JSON null and for a null result from the value deserializer.
     * Constructors that set a deserializer without a separate provider reuse that deserializer
     * here, which the assignments allow because a ValueDeserializer is itself a NullValueProvider.
     */
    public final NullValueProvider nullProvider;
    public String managedReferenceName;

    public abstract void deserializeAndSet(JsonParser jsonParser, DeserializationContext deserializationContext, Object obj) throws IOException;

    public abstract Object deserializeSetAndReturn(JsonParser jsonParser, DeserializationContext deserializationContext, Object obj) throws IOException;

    @Override // app.core.BeanProperty3
    public abstract AnnotatedMember getMember();

    public abstract Object setAndReturn(Object obj, Object obj2) throws IOException;

    public abstract void set(Object obj, Object obj2) throws IOException;

    public abstract SettableProperty withName(PropertyName propertyName);

    public abstract SettableProperty withNullProvider(NullValueProvider nullValueProvider);

    public abstract SettableProperty withValueDeserializer(ValueDeserializer<?> valueDeserializer);

    /**
     * Copies every field declared here except objectIdInfo, which the copy starts with as null;
     * the copy shares the same deserializer and annotation objects rather than duplicating them.
     */
    public SettableProperty(SettableProperty settableProperty) {
        super(settableProperty);
        this.propName = settableProperty.propName;
        this.type = settableProperty.type;
        this.wrapperName = settableProperty.wrapperName;
        this.contextAnnotations = settableProperty.contextAnnotations;
        this.valueDeserializer = settableProperty.valueDeserializer;
        this.typeDeserializer = settableProperty.typeDeserializer;
        this.managedReferenceName = settableProperty.managedReferenceName;
        this.creatorIndex = settableProperty.creatorIndex;
        this.viewFilter = settableProperty.viewFilter;
        this.nullProvider = settableProperty.nullProvider;
    }

    /**
     * Same copy under a new name, stored exactly as given: it is neither interned nor replaced by
     * NO_NAME when null, unlike the full constructors.
     */
    public SettableProperty(SettableProperty settableProperty, PropertyName propertyName) {
        super(settableProperty);
        this.propName = propertyName;
        this.type = settableProperty.type;
        this.wrapperName = settableProperty.wrapperName;
        this.contextAnnotations = settableProperty.contextAnnotations;
        this.valueDeserializer = settableProperty.valueDeserializer;
        this.typeDeserializer = settableProperty.typeDeserializer;
        this.managedReferenceName = settableProperty.managedReferenceName;
        this.creatorIndex = settableProperty.creatorIndex;
        this.viewFilter = settableProperty.viewFilter;
        this.nullProvider = settableProperty.nullProvider;
    }

    /**
     * Copy with a new value deserializer and null provider. A null deserializer is replaced by the
     * sentinel first; a provider that is the sentinel is then replaced by the stored deserializer.
     * So (d, MISSING_DESERIALIZER) makes d the null provider too, while (null,
     * MISSING_DESERIALIZER) leaves the sentinel in both fields.
     */
    @SuppressWarnings("unchecked")
    public SettableProperty(SettableProperty settableProperty, ValueDeserializer<?> valueDeserializer, NullValueProvider nullValueProvider) {
        super(settableProperty);
        this.propName = settableProperty.propName;
        this.type = settableProperty.type;
        this.wrapperName = settableProperty.wrapperName;
        this.contextAnnotations = settableProperty.contextAnnotations;
        this.typeDeserializer = settableProperty.typeDeserializer;
        this.managedReferenceName = settableProperty.managedReferenceName;
        this.creatorIndex = settableProperty.creatorIndex;
        if (valueDeserializer == null) {
            valueDeserializer = MISSING_DESERIALIZER;
        }
        this.valueDeserializer = (ValueDeserializer<Object>) valueDeserializer;
        this.viewFilter = settableProperty.viewFilter;
        this.nullProvider = nullValueProvider == MISSING_DESERIALIZER ? this.valueDeserializer : nullValueProvider;
    }

    /**
     * Property with no wrapper name, annotations, view or type deserializer; the given value
     * deserializer also serves as the null provider.
     */
    public SettableProperty(PropertyName propertyName, JavaType javaType, PropertyMetadata propertyMetadata, ValueDeserializer<Object> valueDeserializer) {
        super(propertyMetadata);
        this.propName = propertyName == null ? PropertyName.NO_NAME : propertyName.internSimpleName();
        this.type = javaType;
        this.wrapperName = null;
        this.contextAnnotations = null;
        this.viewFilter = null;
        this.typeDeserializer = null;
        this.valueDeserializer = valueDeserializer;
        this.nullProvider = valueDeserializer;
    }

    /**
     * Reads full name, wrapper name and metadata from the property definition and passes them on
     * to the full constructor below.
     */
    public SettableProperty(BeanPropertyDefinition propertyBuilder, JavaType javaType, TypeDeserializer typeDeserializer, Annotations contextAnnotations) {
        this(propertyBuilder.getFullName(), javaType, propertyBuilder.getWrapperName(), typeDeserializer, contextAnnotations, propertyBuilder.getMetadata());
    }

    /**
     * Both deserializer fields start as the sentinel and are final, so hasValueDeserializer stays
     * false for this object; a property with a real deserializer has to be a new object made
     * through the deserializer-taking constructor. A non-null type deserializer is rebound to this
     * property through forProperty.
     */
    public SettableProperty(PropertyName propertyName, JavaType javaType, PropertyName propertyName2, TypeDeserializer typeDeserializer, Annotations contextAnnotations, PropertyMetadata propertyMetadata) {
        super(propertyMetadata);
        this.propName = propertyName == null ? PropertyName.NO_NAME : propertyName.internSimpleName();
        this.type = javaType;
        this.wrapperName = propertyName2;
        this.contextAnnotations = contextAnnotations;
        this.viewFilter = null;
        this.typeDeserializer = typeDeserializer != null ? typeDeserializer.forProperty(this) : typeDeserializer;
        ValueDeserializer<Object> valueDeserializer = MISSING_DESERIALIZER;
        this.valueDeserializer = valueDeserializer;
        this.nullProvider = valueDeserializer;
    }

    /**
     * initialize and fixAccess do nothing in this base class.
     */
    public void initialize() {
    }

    public void fixAccess(DeserializationConfig requestKey) {
    }

    /**
     * The base answer: not injectable, and getInjectableValueId returns null.
     */
    public boolean isInjectable() {
        return false;
    }

    public Object getInjectableValueId() {
        return null;
    }

    /**
     * Only the simple name; getFullName returns the whole PropertyName, including any namespace.
     */
    @Override // app.core.BeanProperty3
    public final String getName() {
        return this.propName.getSimpleName();
    }

    @Override // app.core.BeanProperty3
    public PropertyName getFullName() {
        return this.propName;
    }

    @Override // app.core.BeanProperty3
    public JavaType getType() {
        return this.type;
    }

    /**
     * Maps the sentinel to null, so callers see null for a missing deserializer rather than the
     * ErrorDeserializer.
     */
    public ValueDeserializer<Object> getValueDeserializer() {
        ValueDeserializer<Object> valueDeserializer = this.valueDeserializer;
        if (valueDeserializer == MISSING_DESERIALIZER) {
            return null;
        }
        return valueDeserializer;
    }

    /**
     * True only when the stored deserializer is neither null nor the sentinel.
     */
    public boolean hasValueDeserializer() {
        ValueDeserializer<Object> valueDeserializer = this.valueDeserializer;
        return (valueDeserializer == null || valueDeserializer == MISSING_DESERIALIZER) ? false : true;
    }

    public boolean hasValueTypeDeserializer() {
        return this.typeDeserializer != null;
    }

    /**
     * Always throws in this class, e.g. "Internal error: no creator index for property 'id' (of
     * type ...)", with the concrete class name filled in.
     */
    public int getCreatorIndex() {
        throw new IllegalStateException(String.format("Internal error: no creator index for property '%s' (of type %s)",
                this.propName.getSimpleName(), getClass().getName()));
    }

    /**
     * Takes the class from getMember, so it needs a subclass whose member is non-null.
     */
    public Class<?> getDeclaringClass() {
        return getMember().getDeclaringClass();
    }

    public boolean visibleInView(Class<?> cls) {
        ViewSet viewSet = this.viewFilter;
        return viewSet == null || viewSet.includes(cls);
    }

    public ObjectIdInfo getObjectIdInfo() {
        return this.objectIdInfo;
    }

    public TypeDeserializer getValueTypeDeserializer() {
        return this.typeDeserializer;
    }

    public String getManagedReferenceName() {
        return this.managedReferenceName;
    }

    public boolean hasView() {
        return this.viewFilter != null;
    }

    /**
     * Three paths: a JSON null token never reaches the value deserializer and is answered by the
     * null provider; with a type deserializer, the result of deserializeWithType is returned as
     * is, even when null; otherwise a null result from deserialize is also replaced by the null
     * provider's value.
     */
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        if (jsonParser.hasToken(JsonToken.VALUE_NULL)) {
            return this.nullProvider.getNullValue(deserializationContext);
        }
        TypeDeserializer typeDeserializer = this.typeDeserializer;
        if (typeDeserializer != null) {
            return this.valueDeserializer.deserializeWithType(jsonParser, deserializationContext, typeDeserializer);
        }
        Object value = this.valueDeserializer.deserialize(jsonParser, deserializationContext);
        return value == null ? this.nullProvider.getNullValue(deserializationContext) : value;
    }

    /**
     * Merges the current token into the existing value obj. For a JSON null, or when
     * deserializeInto returns null, a provider that NullProviderUtil.shouldSkip accepts keeps obj;
     * any other provider's null value replaces it. A type deserializer forbids merging: Jackson's
     * reportBadDefinition throws, and if it ever returned, throw null would raise
     * NullPointerException.
     */
    public final Object deserializeWithUpdate(JsonParser jsonParser, DeserializationContext deserializationContext, Object obj) throws IOException {
        if (jsonParser.hasToken(JsonToken.VALUE_NULL)) {
            NullValueProvider nullValueProvider = this.nullProvider;
            if (NullProviderUtil.shouldSkip(nullValueProvider)) {
                return obj;
            }
            return nullValueProvider.getNullValue(deserializationContext);
        } else if (this.typeDeserializer != null) {
            deserializationContext.reportBadDefinition(this.type, String.format("Cannot merge polymorphic property '%s'", this.propName.getSimpleName()));
            throw null;
        } else {
            Object result = this.valueDeserializer.deserializeInto(jsonParser, deserializationContext, obj);
            if (result == null) {
                NullValueProvider nullValueProvider2 = this.nullProvider;
                if (NullProviderUtil.shouldSkip(nullValueProvider2)) {
                    return obj;
                }
                result = nullValueProvider2.getNullValue(deserializationContext);
            }
            return result;
        }
    }

    /**
     * Never returns normally: both branches end in a throw. For IllegalArgumentException the
     * message reads, for example, "Problem deserializing property 'age' (expected type: ...;
     * actual type: ...), problem: bad value". An IOException is rethrown as it is. Other exceptions
     * pass through the ErrorMessages helpers first and are then wrapped using their root cause.
     */
    public void wrapAndThrow(JsonParser jsonParser, Exception exc, Object obj) throws IOException {
        // IllegalArgumentException is tested first so that this RuntimeException subtype gets the
        // detailed property message below.
        if (!(exc instanceof IllegalArgumentException)) {
            if (exc instanceof IOException) {
                throw (IOException) exc;
            }
            ErrorMessages.rethrowIfError(exc);
            ErrorMessages.rethrowIfRuntime(exc);
            // The wrapped exception carries the root cause and its message, not the outer
            // exception.
            Throwable rootCause = ErrorMessages.rootCause(exc);
            throw new JsonMappingException(jsonParser, ErrorMessages.messageOf(rootCause), rootCause);
        }
        String actualType = ErrorMessages.classNameOf(obj);
        StringBuilder message = new StringBuilder("Problem deserializing property '");
        message.append(this.propName.getSimpleName());
        message.append("' (expected type: ");
        message.append(this.type);
        message.append("; actual type: ");
        message.append(actualType);
        message.append(")");
        String problem = ErrorMessages.messageOf(exc);
        // A null message gives " (no error message provided)" in place of the problem clause.
        if (problem != null) {
            message.append(", problem: ");
            message.append(problem);
        } else {
            message.append(" (no error message provided)");
        }
        throw new JsonMappingException(jsonParser, message.toString(), exc);
    }

    @Override // app.core.BeanProperty3
    public PropertyName getWrapperName() {
        return this.wrapperName;
    }

    /**
     * Null when the subclass has no member, so callers must handle a missing annotation and a
     * missing member alike.
     */
    @Override // app.core.BeanProperty3
    public <A extends java.lang.annotation.Annotation> A getAnnotation(Class<A> cls) {
        AnnotatedMember member = getMember();
        return member == null ? null : member.getAnnotation(cls);
    }

    @Override // app.core.BeanProperty3
    public <A extends java.lang.annotation.Annotation> A getContextAnnotation(Class<A> cls) {
        return this.contextAnnotations == null ? null : this.contextAnnotations.get(cls);
    }

    /** A required property is listed as a property of the schema, any other as an optional one. */
    @Override // app.core.BeanProperty3
    public void depositSchemaProperty(com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor visitor,
            com.fasterxml.jackson.databind.SerializerProvider provider) throws JsonMappingException {
        if (isRequired()) {
            visitor.property(this);
        } else {
            visitor.optionalProperty(this);
        }
    }

    /** wrapAndThrow under the name the setter properties call it by. */
    public void throwAsIOE(JsonParser jsonParser, Exception exc, Object obj) throws IOException {
        wrapAndThrow(jsonParser, exc, obj);
    }

    /**
     * null clears the filter. Otherwise the array size picks the ViewSet: 0 gives EMPTY, 1 a
     * Single of that class, more a Multiple. An empty array still counts as a view, so hasView is
     * true and visibility is left to ViewSet.EMPTY.
     */
    public void setViews(Class<?>[] clsArr) {
        ViewSet viewSet;
        if (clsArr == null) {
            this.viewFilter = null;
            return;
        }
        int length = clsArr.length;
        if (length == 0) {
            viewSet = ViewSet.EMPTY;
        } else if (length != 1) {
            viewSet = new ViewSet.Multiple(clsArr);
        } else {
            viewSet = new ViewSet.Single(clsArr[0]);
        }
        this.viewFilter = viewSet;
    }

    /**
     * Assigns once: while the index is not -1 any call throws, e.g. "Property 'id' already had
     * index (0), trying to assign 2". Assigning -1 leaves the property assignable again.
     */
    public void setCreatorIndex(int i) {
        int i2 = this.creatorIndex;
        if (i2 != -1) {
            StringBuilder message = StringBuilders.newBuilder("Property '");
            message.append(this.propName.getSimpleName());
            message.append("' already had index (");
            message.append(this.creatorIndex);
            message.append("), trying to assign ");
            message.append(i);
            throw new IllegalStateException(message.toString());
        }
        this.creatorIndex = i;
    }

    /**
     * Avoids a copy when renaming yields the very same PropertyName object; identity is compared,
     * so an equal but new name still goes through withName. A null propName is replaced by a fresh
     * PropertyName.
     */
    public SettableProperty withSimpleName(String str) {
        PropertyName propertyName = this.propName;
        PropertyName newName = propertyName == null ? new PropertyName(str) : propertyName.withSimpleName(str);
        return newName == this.propName ? this : withName(newName);
    }

    @Override
    public String toString() {
        return Texts.concat(StringBuilders.newBuilder("[property '"), this.propName.getSimpleName(), "']");
    }

    /**
     * Wraps another property. Fields inherited from this class are copied from the delegate once,
     * at construction; the methods overridden here forward to the delegate, while those not
     * overridden, such as getName, getType, deserialize and setViews, use the copies. So setViews
     * on a wrapper changes its own filter, while visibleInView and hasView consult the delegate's.
     * The with* methods apply the change to the delegate and rewrap the result through
     * replaceDelegate.
     */
    public abstract static class Delegating extends SettableProperty {
        public final SettableProperty delegate;

        public Delegating(SettableProperty settableProperty) {
            super(settableProperty);
            this.delegate = settableProperty;
        }

        @Override // app.core.SettableProperty
        public void fixAccess(DeserializationConfig requestKey) {
            this.delegate.fixAccess(requestKey);
        }

        @Override // app.core.SettableProperty
        public AnnotatedMember getMember() {
            return this.delegate.getMember();
        }

        @Override // app.core.SettableProperty
        public Object setAndReturn(Object obj, Object obj2) throws IOException {
            return this.delegate.setAndReturn(obj, obj2);
        }

        @Override // app.core.SettableProperty
        public void set(Object obj, Object obj2) throws IOException {
            this.delegate.set(obj, obj2);
        }

        @Override // app.core.SettableProperty
        public ValueDeserializer<Object> getValueDeserializer() {
            return this.delegate.getValueDeserializer();
        }

        @Override // app.core.SettableProperty
        public boolean hasValueDeserializer() {
            return this.delegate.hasValueDeserializer();
        }

        @Override // app.core.SettableProperty
        public boolean hasValueTypeDeserializer() {
            return this.delegate.hasValueTypeDeserializer();
        }

        @Override // app.core.SettableProperty
        public int getCreatorIndex() {
            return this.delegate.getCreatorIndex();
        }

        @Override // app.core.SettableProperty
        public void setCreatorIndex(int i) {
            this.delegate.setCreatorIndex(i);
        }

        @Override // app.core.SettableProperty
        public Class<?> getDeclaringClass() {
            return this.delegate.getDeclaringClass();
        }

        @Override // app.core.SettableProperty
        public boolean visibleInView(Class<?> cls) {
            return this.delegate.visibleInView(cls);
        }

        @Override // app.core.SettableProperty
        public ObjectIdInfo getObjectIdInfo() {
            return this.delegate.getObjectIdInfo();
        }

        @Override // app.core.SettableProperty
        public TypeDeserializer getValueTypeDeserializer() {
            return this.delegate.getValueTypeDeserializer();
        }

        @Override // app.core.SettableProperty
        public Object getInjectableValueId() {
            return this.delegate.getInjectableValueId();
        }

        // Returns this wrapper when the delegate is unchanged, otherwise a new wrapper around it.
        public SettableProperty replaceDelegate(SettableProperty settableProperty) {
            return settableProperty == this.delegate ? this : withNewDelegate(settableProperty);
        }

        @Override // app.core.SettableProperty
        public String getManagedReferenceName() {
            return this.delegate.getManagedReferenceName();
        }

        @Override // app.core.SettableProperty
        public boolean hasView() {
            return this.delegate.hasView();
        }

        @Override // app.core.SettableProperty
        public SettableProperty withName(PropertyName propertyName) {
            return replaceDelegate(this.delegate.withName(propertyName));
        }

        @Override // app.core.SettableProperty
        public SettableProperty withValueDeserializer(ValueDeserializer<?> valueDeserializer) {
            return replaceDelegate(this.delegate.withValueDeserializer(valueDeserializer));
        }

        @Override // app.core.SettableProperty
        public SettableProperty withNullProvider(NullValueProvider nullValueProvider) {
            return replaceDelegate(this.delegate.withNullProvider(nullValueProvider));
        }

        /**
         * replaceDelegate calls this only when the delegate changed; implementations return the
         * wrapper to use around the new delegate.
         */
        public abstract SettableProperty withNewDelegate(SettableProperty settableProperty);
    }
}
