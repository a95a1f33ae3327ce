/*
 * Base for Jackson container serializers that decides, per property, whether a one-element
 * container is written without its array brackets. unwrapSingle holds a per-property override
 * taken from @JsonFormat, and null means the provider's global feature decides. createContextual
 * reads the format overrides of the bound property. Only when the flag changes does it ask the
 * subclass, through withResolved, for a copy bound to that property and flag. Subclasses write the
 * output; serializeWithType wraps serializeContents in a type id prefix and suffix.
 */
package o;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;
import app.core.RequestFactory;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializationFeature;
import java.io.IOException;

public abstract class ContainerSerializerBase<T> extends ContainerSerializer<T> implements RequestFactory {
    public final BeanProperty property;
    /**
     * Three states: TRUE or FALSE forces the choice for this property, and null defers to
     * SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED on the provider.
     */
    public final Boolean unwrapSingle;

    /**
     * Leaves both the property and the override null, so the provider setting governs until
     * createContextual produces a resolved copy.
     */
    public ContainerSerializerBase(Class<T> type) {
        super(type);
        this.property = null;
        this.unwrapSingle = null;
    }

    /**
     * The per-property flag wins over the provider. For example, with unwrapSingle null and the
     * feature enabled this returns true, but with unwrapSingle FALSE it returns false whatever the
     * provider says.
     */
    public final boolean isUnwrapping(SerializerProvider serializerProvider) {
        Boolean bool = this.unwrapSingle;
        return bool == null ? serializerProvider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : bool;
    }

    public abstract void serialize(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException;

    /** Writes the elements alone, without the array's start and end (which serialize adds unless it unwraps one). */
    public abstract void serializeContents(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException;

    /**
     * Subclasses return a serializer bound to the given property and unwrap flag; createContextual
     * calls this only when the flag differs from the current one.
     */
    public abstract JsonSerializer<?> withResolved(BeanProperty property2, Boolean bool);

    @Override
    public final void serializeWithType(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        jsonGenerator.setCurrentValue(t);
        // The type id is requested for START_ARRAY, so the prefix itself opens the array. That is
        // why serializeContents is called next instead of serialize, which would open a second
        // array. The returned WritableTypeId is what the suffix needs to close the matching
        // structure.
        WritableTypeId writeTypePrefix = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(t, JsonToken.START_ARRAY));
        serializeContents(t, jsonGenerator, serializerProvider);
        typeSerializer.writeTypeSuffix(jsonGenerator, writeTypePrefix);
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider serializerProvider, BeanProperty beanProperty2) throws JsonMappingException {
        Boolean bool;
        if (beanProperty2 != null) {
            JsonFormat.Value findFormatOverrides = findFormatOverrides(serializerProvider, beanProperty2, handledType());
            // This serializer is reused when there are no overrides or when the override equals
            // the current flag, including both being null. Example: with unwrapSingle null and a
            // property whose @JsonFormat enables the feature, getFeature gives TRUE, which
            // differs, so withResolved(property, TRUE) is returned.
            if (!(findFormatOverrides == null || this.unwrapSingle == (bool = findFormatOverrides.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)))) {
                return withResolved(beanProperty2, bool);
            }
        }
        return this;
    }

    /**
     * Copy constructor for withResolved implementations: the handled type comes from src, and the
     * property and flag come from the arguments.
     */
    public ContainerSerializerBase(ContainerSerializerBase<?> src, BeanProperty beanProperty2, Boolean bool) {
        super(src.handledType(), false);
        this.property = beanProperty2;
        this.unwrapSingle = bool;
    }
}
