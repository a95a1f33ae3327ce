/*
 * Writes one bean property to a JsonGenerator. It reads the value by reflection, then chooses a
 * serializer: the static one, or one looked up by the value's runtime class and cached in
 * dynamicSerializers. It then applies value suppression, checks for a direct self-reference, and
 * writes with or without a TypeSerializer. The copy constructors share serializers and accessors
 * with their base. assignSerializer and assignNullSerializer allow each serializer to be set only
 * once to a given instance. readResolve rebuilds the transient accessors and the dynamic map after
 * Java deserialization.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;
import com.fasterxml.jackson.databind.util.ClassUtil;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Writer that serializes a single POJO property, read through a
 * getter method or a field.
 */
@PropertyAnnotation
public class PropertyWriter extends BeanProperty
{
    /*
    /**********************************************************************
    /* Core property definitions
    /**********************************************************************
     */
    
    /**
     * Member (field, method) that represents the property
     * and is used to access value of the property from the object.
     */
    public final AnnotatedMember member;
    /**
     * Transient, so it is null after Java deserialization, and readResolve does not rebuild it.
     */
    public final transient PropertyAnnotations annotations;

    /**
     * Name that identifies the property to serialize and is used
     * during serialization.
     */
    public final PropertyName name;
    /**
     * Both copy constructors copy this unchanged, so rename keeps the bean name.
     */
    public final FullName beanName;

    public final Class<?>[] includeInViews;
    
    /**
     * Declared type of the property.
     */
    public final JavaType type;

    /*
    /**********************************************************************
    /* Precalculated internal fields
    /**********************************************************************
     */

    /**
     * Serializer used to output property value.
     */
    public JsonSerializer<Object> serializer;

    /**
     * Serializers looked up by runtime type, used when there is
     * no static serializer.
     */
    public transient PropertySerializerMap dynamicSerializers;

    /**
     * Type serializer used for polymorphic values, if any.
     */
    public TypeSerializer typeSerializer;

    /**
     * Configured serialization type of the property.
     */
    public final JavaType cfgSerializationType;

    /*
    /**********************************************************************
    /* Life-cycle, construction
    /**********************************************************************
     */

    public PropertyWriter(BeanDescription beanDesc, AnnotatedMember member,
            PropertyAnnotations annotations,
            JavaType type, JsonSerializer<?> ser,
            TypeSerializer typeSer, JavaType serType,
            boolean suppressNulls, Object suppressableValue,
            Class<?>[] includeInViews)
    {
        super(beanDesc);
        this.member = member;
        this.annotations = annotations;
        // The serialized name comes from the bean description's name.
        name = new PropertyName(beanDesc.getName());
        beanName = beanDesc.getBeanName();
        this.type = type;
        serializer = (JsonSerializer<Object>) ser;
        // A per-class serializer map is created only when there is no static serializer; with a
        // static one, the serialize methods never reach dynamicSerializers.
        dynamicSerializers = (ser == null) ? PropertySerializerMap.emptyForProperties()
                : null;
        typeSerializer = typeSer;
        cfgSerializationType = serType;
        // The accessor follows the member kind: a field is read with Field.get, and a method is
        // invoked with no arguments. Any other member leaves both accessors null, the case
        // toString reports as virtual.
        if (member instanceof AnnotatedField) {
        	accessorMethod = null;
        	accessorField = (Field) member.getAnnotated();
        } else if (member instanceof AnnotatedMethod){
        	accessorMethod = (Method) member.getAnnotated();
        	accessorField = null;
        } else {
        	accessorMethod = null;
        	accessorField = null;
        }
        this.suppressNulls = suppressNulls;
        this.suppressableValue = suppressableValue;
        nullSerializer = null;
        this.includeInViews = includeInViews;
    }

    /**
     * Copies the settings of base, under a new name.
     */
    public PropertyWriter(PropertyWriter base, PropertyName newName)
    {
        // The copy shares serializers, accessors and the dynamic map with base by reference. Only
        // internalSettings gets its own map, so settings added to one writer do not appear in the
        // other.
        super(base);
        name = newName;
        beanName = base.beanName;
        annotations = base.annotations;
        type = base.type;
        member = base.member;
        accessorMethod = base.accessorMethod;
        accessorField = base.accessorField;
        serializer = base.serializer;

        nullSerializer = base.nullSerializer;
        if (base.internalSettings != null) {
            internalSettings = new HashMap<Object,Object>(base.internalSettings);
        }
        cfgSerializationType = base.cfgSerializationType;
        dynamicSerializers = base.dynamicSerializers;
        suppressNulls = base.suppressNulls;
        suppressableValue = base.suppressableValue;
        includeInViews = base.includeInViews;
        typeSerializer = base.typeSerializer;
        serializationType = base.serializationType;
    }

    public PropertyWriter(PropertyWriter base, FullName newName) {
    	super(base);
    	// Same copy as the constructor above, except the name is built from the FullName's simple
    	// name; rename uses this constructor.
    	name = new PropertyName(newName.simpleName);
    	beanName = base.beanName;
        annotations = base.annotations;
        type = base.type;
        member = base.member;
        accessorMethod = base.accessorMethod;
        accessorField = base.accessorField;
        serializer = base.serializer;

        nullSerializer = base.nullSerializer;
        if (base.internalSettings != null) {
        	internalSettings = new HashMap<Object,Object>(base.internalSettings);
        }
        cfgSerializationType = base.cfgSerializationType;
        dynamicSerializers = base.dynamicSerializers;
        suppressNulls = base.suppressNulls;
        suppressableValue = base.suppressableValue;
        includeInViews = base.includeInViews;
        typeSerializer = base.typeSerializer;
        serializationType = base.serializationType;
    }

    /**
     * Constructor that leaves all settings empty.
     */
    public PropertyWriter()
    {
        super(DefaultConfig.DEFAULT_METADATA);
        member = null;
        annotations = null;
        name = null;
        beanName = null;
        includeInViews = null;
        type = null;
        serializer = null;
        dynamicSerializers = null;
        typeSerializer = null;
        cfgSerializationType = null;
        accessorMethod = null;
        accessorField = null;
        suppressNulls = false;
        suppressableValue = null;
        nullSerializer = null;
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    /**
     * Returns the declared type of the property.
     */
    @Override
	public JavaType getType() {  return type; }

    @Override
	public AnnotatedMember getMember() { return member; }

    @Override
    public String getName() { return name.value; }

    /**
     * Builds a new FullName from the simple name on every call.
     */
    @Override
    public FullName getFullName() { return new FullName(name.value); }
    
    /**
     * When set, it writes null values in place of gen.writeNull; in serializeAsField it also
     * writes suppressed values. assignNullSerializer sets it.
     */
    public JsonSerializer<Object> nullSerializer;

    /**
     * Only the copy constructors create this map, copying base's entries; because it is transient,
     * it is lost on Java serialization.
     */
    public transient HashMap<Object,Object> internalSettings;
    
    /**
     * If property referred to by this writer is of a contextual
     * type (usually, type variable), this information specifies actual
     * type to use for specializing serialization, if not null.
     */
    public JavaType serializationType;

    /**
     * Field used to read the property value when there is no getter method.
     */
    public transient Field accessorField;
	
    /**
     * Getter method used to read the property value, if any.
     */
    public transient Method accessorMethod;

	/**
	 * Whether null values of this property are to be suppressed.
	 */
	public final boolean suppressNulls ;
	/**
	 * Value that is suppressed when the property value equals it; the NON_EMPTY
	 * marker suppresses values the serializer considers empty.
	 */
	public final Object suppressableValue ;
	
	
    /*
    /**********************************************************************
    /* Serialization
    /**********************************************************************
     */
    
	public void serializeAsField(Object bean, JsonGenerator gen, SerializationContext provider) {
		// Any Throwable, including reflective and IO exceptions, leaves through rethrow with its
		// original type, even though the method declares none.
		try {
			// A getter takes priority when present; the null array passes no arguments to it.
			final Object value = (accessorMethod == null) ? accessorField.get(bean) : accessorMethod.invoke(bean, (Object[]) null);
			if (value == null) { // nulls need specialized handling
				// A null value is written as a value alone, with no field name: by the null
				// serializer if there is one, otherwise as JSON null.
				if (nullSerializer != null) {
					nullSerializer.serialize(null, gen, provider);
				} else {
					gen.writeNull();
				}
				return;
			}
			// The static serializer is used if set; otherwise the one cached for the value's
			// runtime class, which is looked up and cached on a miss. Example: with no static
			// serializer, the first ArrayList value misses, findAndAddDynamic stores a serializer
			// for ArrayList, and later ArrayList values hit the map.
			JsonSerializer<Object> ser = serializer;
			if (ser == null) {
				Class<?> cls = value.getClass();
				final PropertySerializerMap m = dynamicSerializers;
				ser = m.serializerFor(cls);
				if (ser == null) {
					ser = findAndAddDynamic(m, cls, provider);
				}
			}
			// and then see if we must suppress certain values (default, empty)
			if (suppressableValue != null) {
				// NON_EMPTY is a marker compared by identity, and it asks the serializer whether
				// the value is empty. Any other value is compared with equals, so a
				// suppressableValue of Integer 0 suppresses 0 but not 0L. In this method
				// suppressed values are still written, as null.
				if (JsonInclude.Include.NON_EMPTY == suppressableValue) {
					if (ser.isEmpty(provider, value)) {
						if (nullSerializer != null) {
							nullSerializer.serialize(null, gen, provider);
						} else {
							gen.writeNull();
						}
						return;
					}
				} else if (suppressableValue.equals(value)) {
					if (nullSerializer != null) {
						nullSerializer.serialize(null, gen, provider);
					} else {
						gen.writeNull();
					}
					return;
				}
			}
			// Direct self-references may be reported as errors
			if (value == bean) {
				// The return value is unused; the call matters only when it reports an error.
				handleSelfReference(provider, ser);
			}

			// With a type serializer, the value is written together with its type information.
			final TypeSerializer ts = typeSerializer;
			if (ts == null) {
				ser.serialize(value, gen, provider);
			} else {
				ser.serializeWithType(value, gen, provider, ts);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean handleSelfReference(SerializationContext ctxt, JsonSerializer<?> ser) throws JsonMappingException {
        // An error is reported only when FAIL_ON_SELF_REFERENCES is enabled, the serializer does
        // not use object ids, and it is a BeanSerializerBase; every other combination returns
        // false.
        if (ctxt.isEnabled(SerializationFeature.FAIL_ON_SELF_REFERENCES) && !ser.usesObjectId()
                && ser instanceof BeanSerializerBase) {
            ctxt.reportBadDefinition(type, "Direct self-reference leading to cycle");
            throw null;
        }
        return false;
	}
    
    /**
     * Unlike serializeAsField, this method writes the field name itself. It omits the property
     * entirely when the value is suppressed, or when it is null and there is no null serializer.
     */
    public void serializeAsOmittedField(Object bean, JsonGenerator gen, SerializationContext provider) {
        try{
            final Object value = (accessorMethod == null) ? accessorField.get(bean) : accessorMethod.invoke(bean, (Object[]) null);

            if (value == null) {
                if (nullSerializer != null) {
                    gen.writeFieldName(name);
                    nullSerializer.serialize(null, gen, provider);
                }
                return;
            }
            JsonSerializer<Object> ser = serializer;
            if (ser == null) {
                Class<?> cls = value.getClass();
                final PropertySerializerMap m = dynamicSerializers;
                ser = m.serializerFor(cls);
                if (ser == null) {
                    ser = findAndAddDynamic(m, cls, provider);
                }
            }
            // and then see if we must suppress certain values (default, empty)
            if (suppressableValue != null) {
                if (JsonInclude.Include.NON_EMPTY == suppressableValue) {
                    if (ser.isEmpty(provider, value)) {
                        return;
                    }
                } else if (suppressableValue.equals(value)) {
                    return;
                }
            }
            // Direct self-references may be reported as errors
            if (value == bean) {
                handleSelfReference(provider, ser);
            }
            // The name is written only after every suppression check passes, so an omitted
            // property leaves no name behind.
            gen.writeFieldName(name);
            final TypeSerializer ts = typeSerializer;
            if (ts == null) {
                ser.serialize(value, gen, provider);
            } else {
                ser.serializeWithType(value, gen, provider, ts);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */
	
    /* Looks up a serializer for the given runtime type and stores it
     * in the dynamic serializer map.
     */
    public JsonSerializer<Object> findAndAddDynamic(PropertySerializerMap map,
                          Class<?> type, SerializationContext provider) throws JsonMappingException
    {
        PropertySerializerMap.SerializerAndMapResult result;
        // With a configured serializationType, that type is specialized to the runtime class, and
        // the serializer is cached under the specialized raw class. Example: a declared
        // List<String> with a runtime ArrayList gives ArrayList<String>.
        JavaType t = serializationType;
        if(t != null)
        {
            t = provider.constructSpecializedType(t, type);
            JsonSerializer<Object> ser = provider.findValueSerializer(t, this);
            result = new PropertySerializerMap.SerializerAndMapResult(ser, map.newWith(t.getRawClass(), ser));
        }
        else
        {
            JsonSerializer<Object> ser = provider.knownSerializers.untypedValueSerializer(type);
        	
            // The probes run in order, each only when the previous one returned null: known
            // serializers, the cache by class, the cache by constructed type, then
            // findSerializerForUnknownType. A found serializer is contextualized for this
            // property; if every probe misses, the unknown-type serializer is used as is.
            if((ser == null) && ((ser = provider.serializerCache.untypedValueSerializer(type))==null)
            		&& ((ser = provider.serializerCache.untypedValueSerializer(provider.constructType(type)))==null)
            		&& ((ser = provider.findSerializerForUnknownType(type)) == null))
            {
                ser = provider.getUnknownTypeSerializer(type);
            } else {
            	ser = provider.handlePrimaryContextualization(ser, this);
            }
            result = new PropertySerializerMap.SerializerAndMapResult(ser, map.newWith(type, ser));
        }
        // did we get a new map of serializers? If so, start using it
        if (map != result.map) {
            dynamicSerializers = result.map;
        }
        return result.serializer;
    }

    /*
    /**********************************************************************
    /* Renaming, debug support
    /**********************************************************************
     */

    /**
     * Returns a copy of this writer with the name changed by the
     * transformer, or this writer if the name stays the same.
     */
    public PropertyWriter rename(NameTransformer transformer) {
        // Example: a transformer that prefixes x turns id into xid, and a new writer is returned;
        // a transformer that keeps id returns this writer without copying.
        String newName = transformer.transform(name.value);
        if (newName.equals(name.value)) {
            return this;
        }
		// This local variable shadows the name field and is passed to the FullName copy
		// constructor.
		FullName name = FullName.construct(newName);
        return new PropertyWriter(this, name);
    }
    
    @Override
    public String toString()
    {
        // Example: a getter getId on class Foo with no static serializer gives property 'id' (via
        // method Foo#getId, no static serializer), with Foo fully qualified.
        StringBuilder sb = Strings.createBuilder(40, "property '");
        sb.append(name.value);
        sb.append("' (");
        if (accessorMethod !=null) {
            sb.append("via method ")
              .append(accessorMethod.getDeclaringClass().getName())
              .append("#")
              .append(accessorMethod.getName());
        } else if (accessorField != null) {
            sb.append("field \"")
              .append(accessorField.getDeclaringClass().getName())
              .append("#")
              .append(accessorField.getName());
        } else {
            sb.append("virtual");
        }
        if (serializer == null) {
            sb.append(", no static serializer");
        } else {
            sb.append(StringBuilders.create(", static serializer of type ").append(serializer.getClass().getName()).toString());
        }
        sb.append(')');
        return sb.toString();
    }
    
	public void assignSerializer(JsonSerializer<Object> ser) {
        // The first assignment, or reassigning the same instance, succeeds; assigning any
        // different serializer throws IllegalStateException.
        if (serializer != null && serializer != ser) {
            throw new IllegalStateException(String.format(
                    "Cannot override _serializer: had a %s, trying to set to %s",
                    ClassUtil.classNameOf(serializer), ClassUtil.classNameOf(ser)));
        }
        serializer = ser;
    }

	public void assignNullSerializer(JsonSerializer<Object> nullSer) {
        // Same once-only rule as assignSerializer, applied to the null serializer.
        if (nullSerializer != null && nullSerializer != nullSer) {
            throw new IllegalStateException(String.format(
                    "Cannot override _nullSerializer: had a %s, trying to set to %s",
                    ClassUtil.classNameOf(nullSerializer), ClassUtil.classNameOf(nullSer)));
        }
        nullSerializer = nullSer;
    }
    
    /*
    /**********************************************************************
    /* Serializable overrides
    /**********************************************************************
     */
    
    // Transient accessors are re-linked from the member after deserialization
    public Object readResolve()
    {
        // A member that is neither a field nor a method leaves both accessors at their
        // deserialized null.
        if (member instanceof AnnotatedField) {
        	accessorMethod = null;
        	accessorField = (Field) member.getAnnotated();
        } else if (member instanceof AnnotatedMethod){
        	accessorMethod = (Method) member.getAnnotated();
        	accessorField = null;
        }
        // As in the constructor, the dynamic map exists only when there is no static serializer.
        if (serializer == null) {
        	dynamicSerializers = PropertySerializerMap.emptyForProperties();
        }
        return this;
    }
    
    /*
    /**********************************************************************
    /* Helper methods, other
    /**********************************************************************
     */
    
    @SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T  {
	    // Generic erasure makes this cast unchecked, so the original Throwable propagates without
	    // wrapping. The RuntimeException return type lets callers write throw rethrow(t), although
	    // the call never returns normally.
	    throw (T) t;
	}
}
