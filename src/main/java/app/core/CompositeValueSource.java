/*
 * Groups four values in one object whose meaning depends on the constructor. Built from four value
 * sources, it combines their results into one record. Built from a throwable, it captures the
 * message, class name and mapped stack, and chains causes recursively. Built from a property,
 * any-getter and serializer, it writes the map the getter returns.
 */
package app.core;

import android.content.Context;

import java.util.Map;

// The four slots hold different kinds of values depending on the constructor used.
public class CompositeValueSource implements ValueSource {
    public final Object context;
    public final Object one;
    public Object packManager;
    public Object three;


    /**
     * Only instances built here work with getValue, since it casts every slot to a source type;
     * the other constructors store strings, getters or serializers there and would fail with
     * ClassCastException.
     */
    public CompositeValueSource(ValueSource context, ValueSource one, ValueSource packManager, ValueSource three) {
        this.context = context;
        this.one = one;
        this.packManager = packManager;
        this.three = three;
    }

    @Override
    public Object getValue() {
        Context context = ((ContextSource) this.context).getContext();
        Object valueOne = ((ValueSource) this.one).getValue();
        Object valueTwo = ((ValueSource) this.packManager).getValue();
        return new ResultRecord(context, (ValueOne) valueOne, (PackManager) valueTwo, (ValueThree) ((ValueSource) this.three).getValue());
    }

    /**
     * Each cause becomes a nested instance in the last slot, so a chain of three throwables gives
     * three levels, ending with null.
     */
    public CompositeValueSource(Throwable rootError, StackTraceMapper mapper) {
        this.context = rootError.getLocalizedMessage();
        this.one = rootError.getClass().getName();
        this.packManager = mapper.mapStackTrace(rootError.getStackTrace());
        Throwable cause = rootError.getCause();
        this.three = cause != null ? new CompositeValueSource(cause, mapper) : null;
    }

    /**
     * The last slot is set only when the serializer is also a MapVisitor; otherwise it stays null
     * and serialize falls back to the plain serializer.
     */
    public CompositeValueSource(PropertyInfo prop, AnyGetter anyGetter, ObjectSerializer ser) {
        this.one = anyGetter;
        this.context = prop;
        this.packManager = ser;
        if (ser instanceof MapVisitor) {
            this.three = (MapVisitor) ser;
        }
    }

    public void serialize(Object bean, OutputGenerator jgen, SerializationEnvironment prov) {
        Object ob = ((AnyGetter) this.one).invoke(bean);
        // A null result from the getter writes nothing.
        if (ob != null) {
            if (!(ob instanceof Map)) {
                prov.reportMappingProblem(((PropertyInfo) this.context).getType(),
                        String.format("Value returned by 'any-getter' %s() not java.util.Map but %s",
                                ((AnyGetter) this.one).getName(), ob.getClass().getName()));
                throw null;
            } else if (this.three != null) {
                ((MapVisitor) this.three).visit((Map) ob, jgen, prov);
            } else {
                ((ObjectSerializer) this.packManager).serialize(ob, jgen, prov);
            }
        }
    }
}
