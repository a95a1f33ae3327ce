/*
 * Writes one bean property in unwrapped form. Its value serializer is switched to the unwrapping
 * variant, using the name transformer held in path, chained with any transformer the serializer
 * already carries. serializeAsField reads the value through the accessor or the field, skips null
 * and suppressed values, and resolves a serializer in order: the assigned one, then the provider's
 * known one, then findSerializer. It writes the field name only when that serializer does not
 * unwrap. assignSerializer applies the same conversion to a serializer given up front, and
 * unwrappingWriter wraps a further transformer around the current one.
 */
package app.core;

/**
 * Property writer whose value serializers write unwrapped, with property names
 * passed through a name transformer.
 */
public class ContextualSerializer extends PropertyWriter
{
    public final NameTransformer path;

    public ContextualSerializer(final PropertyWriter writer, final NameTransformer path)
    {
        // Keeps the wrapped writer's name; only the transformer is added.
        super(writer, writer.name);

        this.path = path;
    }

    public ContextualSerializer(final ContextualSerializer serializer, final NameTransformer path, final PropertyName name)
    {
        super(serializer, name);

        this.path = path;
    }

    @Override
    @SuppressWarnings("unchecked")
    public JsonSerializer<Object> findSerializer(final SerializerProvider provider, final Class<?> type, final SerializationContext context)
    {
        JsonSerializer<Object> serializer;

        // With a declared type, the runtime class is specialized from it so generic detail is
        // kept; otherwise the lookup uses the runtime class alone.
        if (javaType != null) {
            serializer = context.findContextualValueSerializer(context.constructSpecializedType(javaType, type), this);
        } else {
            serializer = context.findValueSerializer(type, this);
        }
        NameTransformer serviceUnwrappingTransformer = this.path;
        // The path is chained with a transformer the serializer already holds, so both renamings
        // apply.
        if (serializer.isUnwrappingSerializer()) {
            if (serializer instanceof ChainedTransformerHolder) {
                NameTransformer otherTransformer = ((ChainedTransformerHolder)serializer).nameTransformer;
                serviceUnwrappingTransformer = new NameTransformer.ChainedTransformer(serviceUnwrappingTransformer, otherTransformer);
            }
        }
        JsonSerializer<Object> unwrappingValueSerializer = serializer.unwrappingSerializer(serviceUnwrappingTransformer);
        // The provider's cache call returns a new map that replaces the field, so a later value of
        // the same class can be found without another lookup.
        this.provider = this.provider.cache(type, unwrappingValueSerializer);
        return unwrappingValueSerializer;
    }

    @Override
    public PropertyWriter unwrappingWriter(final NameTransformer transformer)
    {
        // Both transformers are chained, and the property name is renamed by the new one; a
        // transformer adding prefix a_ would rename x to a_x.
        return new ContextualSerializer(this, new NameTransformer.ChainedTransformer(transformer, this.path), new PropertyName(transformer.transform(name.simpleName)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void assignSerializer(JsonSerializer<Object> serializer)
    {
        NameTransformer serviceUnwrappingTransformer = this.path;
        // A null serializer is passed up unchanged; only a real one is converted to its unwrapping
        // form.
        if (serializer != null) {
            if (serializer.isUnwrappingSerializer()) {
                if (serializer instanceof ChainedTransformerHolder) {
                    NameTransformer otherTransformer = ((ChainedTransformerHolder)serializer).nameTransformer;
                    serviceUnwrappingTransformer = new NameTransformer.ChainedTransformer(serviceUnwrappingTransformer, otherTransformer);
                }
            }
            serializer = serializer.unwrappingSerializer(serviceUnwrappingTransformer);
        }
        super.assignSerializer(serializer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void serializeAsField(final Object bean, final JsonGenerator writer, final SerializationContext context)
    {
        try {
            Object object;

            // Without an accessor method, the value is read straight from the field.
            if (accessor == null) {
                object = field.get(bean);
            } else {
                object = accessor.invoke(bean);
            }

            // A null value writes nothing, not even the field name.
            if (object == null) {
                return;
            }

            JsonSerializer<Object> serializer = this.serializer;

            if (serializer == null) {
                Class<?> objectType = object.getClass();
                SerializerProvider serializers = provider;
                serializer = serializers.getKnownSerializer(objectType);

                if (serializer == null) {
                    serializer = findSerializer(serializers, objectType, context);
                }
            }

            Object suppressableValue = suppressedValue;
            if (suppressableValue != null) {
                // NON_EMPTY asks the serializer whether the value is empty; any other suppressed
                // value is compared with equals, and a match is skipped.
                if (PropertyInclusion.Include.NON_EMPTY == suppressableValue) {
                    if (serializer.isEmpty(context, object)) {
                        return;
                    }
                } else if (suppressableValue.equals(object)) {
                    return;
                }
            }
            // For non-nulls: simple check for direct cycles
            if (object == bean) {
                // A property that returns its own bean is written as null instead of recursing
                // without end.
                writeNull(context, serializer);
                return;
            }
            // An unwrapping serializer writes its members directly into the enclosing object, so
            // no field name is written for it.
            if (!serializer.isUnwrappingSerializer()) {
                writer.writeFieldName(this.name);
            }
            TypeSerializer typeSer = typeSerializer;
            if (typeSer == null) {
                serializer.serialize(object, writer, context);
            } else {
                serializer.serializeWithType(object, writer, context, typeSer);
            }
        } catch (final Throwable t) {
            // Any throwable, checked ones included, leaves unchanged, although this method
            // declares no exceptions.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The unchecked cast to T lets a checked exception be thrown without declaring it; the
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
