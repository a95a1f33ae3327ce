/*
 * An instance built from a converter alone has no delegate and no delegateType. createContextual
 * looks up a delegate for the converter's input type and returns a new, complete instance, so
 * deserialize, handledType and supportsUpdate work only on instances made by the three-argument
 * constructor. A null value from the delegate is returned as null and never reaches the converter.
 * Resolution, in-place updates and the update-support query are all forwarded to the delegate.
 */
package app.core;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.util.Converter;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.util.ClassUtil;
import com.fasterxml.jackson.databind.JsonMappingException;
import java.io.IOException;

/**
 * Simple deserializer that will first deserialize using configured
 * delegate deserializer; and then use configured converter to convert
 * thus deserialized value into final result type.
 *
 * @param <T> Result type
 */
public class DelegatingDeserializer<T>
    extends StdDeserializer<T>
    implements ResolvableDeserializer, ContextualDeserializer
{

	/*
	/**********************************************************************
	/* Basic configuration
	/**********************************************************************
	 */
	
	/**
	 * Converter used to convert Object value deserialized by delegate deserializer
	 * into expected result type
	 */
    public final Converter<Object, T> converter;

    /**
     * Declared type of Object to deserialize and pass to converter
     */
    public final JavaType delegateType;

    /**
     * Deserializer we delegate actual work to (using declared type
     * as described by {@link #delegateType})
     */
    public final JsonDeserializer<Object> delegate;

    /*
	/**********************************************************************
	/* Construction, initialization
	/**********************************************************************
	 */
	
    public DelegatingDeserializer(Converter<?, T> converter)
    {
        // No value type is known yet, so Object is used; createContextual replaces this instance
        // before real use.
        super(Object.class);
        this.converter = (Converter<Object, T>) converter;
        this.delegateType = null;
        this.delegate = null;
    }

    public DelegatingDeserializer(Converter<Object, T> converter,
                JavaType delegateType, JsonDeserializer<?> delegate)
    {
        // The handled type reported to the base class is the delegate's input type, not T.
        super(delegateType);
        this.converter = converter;
        this.delegateType = delegateType;
        this.delegate = (JsonDeserializer<Object>) delegate;
    }
    	
    /*
	/**********************************************************************
	/* ValueDeserializer API
	/**********************************************************************
	 */
    
    @Override
    public T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        Object delegateValue = delegate.deserialize(p, ctxt);
        // Null short-circuits here, so the converter only ever sees non-null input.
        if (delegateValue == null) {
            return null;
        }
        return converter.convert(delegateValue);
    }

    @Override
    public Object deserializeWithType(JsonParser p,  DeserializationContext ctxt, TypeDeserializer typeDeserializer) throws IOException
    {
        // Reads exactly as deserialize does: the delegate produces the value and the converter
        // maps it.
        Object delegateValue = delegate.deserialize(p, ctxt);
        if (delegateValue == null) {
            return null;
        }
        return converter.convert(delegateValue);
    }

    @Override
    public Class<?> handledType() {
        // Reports the delegate's type, so the result depends on createContextual having supplied a
        // delegate.
        return delegate.handledType();
    }

    /*
    /**********************************************************************
    /* Resolvable support
    /**********************************************************************
     */

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException
    {
        // Does nothing until a delegate exists, and nothing for a delegate that is not resolvable.
        if ((delegate != null) && (delegate instanceof ResolvableDeserializer)) {
            ((ResolvableDeserializer) delegate).resolve(ctxt);
        }
    }
    
    /*
    /**********************************************************************
    /* Update support
    /**********************************************************************
     */
    
    @Override
    public T deserialize(JsonParser p, DeserializationContext ctxt, Object intoValue) throws IOException
    {
        // Example: with delegateType raw class Map, a HashMap target passes, while a String target
        // throws UnsupportedOperationException before any JSON is read.
        if (!delegateType.getRawClass().isAssignableFrom(intoValue.getClass())) {
            throw new UnsupportedOperationException(String.format(
                    "Cannot update object of type %s (using deserializer for type %s)",
                    intoValue.getClass().getName(), delegateType));
        }
        // The delegate's update result is cast to T as is; the converter is not applied on this
        // path.
        return (T) delegate.deserialize(p, ctxt, intoValue);
    }

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */

    @Override
    public Boolean supportsUpdate(DeserializationConfig config) {
        return delegate.supportsUpdate(config);
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt,
            BeanProperty property) throws JsonMappingException
    {
        // Without a delegate, find one for the converter's input type
        if (delegate == null) {
            // The converter declares its own input type, which becomes the delegate's target type.
            JavaType delegateType = converter.getInputType(ctxt.getTypeFactory());
            JsonDeserializer<Object> deser = ctxt.findContextualValueDeserializer(delegateType, property);
            // Throws if this object is a subclass, because the returned instance is always a plain
            // DelegatingDeserializer and would lose subclass behaviour.
            ClassUtil.verifyMustOverride(DelegatingDeserializer.class, this, "withDelegate");
            return new DelegatingDeserializer<>(converter, delegateType, deser);
        }
        // Otherwise, contextualize the existing delegate
        JsonDeserializer<?> deser = ctxt.handleSecondaryContextualization(delegate,
        		property, delegateType);
        // A new instance is built only when contextualization changed the delegate; otherwise this
        // one is reused.
        if (deser != delegate) {
            ClassUtil.verifyMustOverride(DelegatingDeserializer.class, this, "withDelegate");
            return new DelegatingDeserializer<>(converter, delegateType, deser);
        }
        return this;
    }
}
