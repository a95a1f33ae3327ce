/*
 * Gathers the non-static, non-synthetic instance fields of a type and its superclasses into a
 * name-keyed map, attaching their annotations. Recursion reaches the top superclass first, so
 * ancestor fields are added before the subclass's own. When a mix-in class is registered for a
 * class, annotations from matching fields in the mix-in and the types returned for it are merged
 * into fields already collected. Mix-ins are only used when an annotation filter is given.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class FieldCollector extends AnnotationGatherer {
    public final TypeFactory _policy;
    public final ClassIntrospector.MixInResolver mixInResolver;

    /**
     * Holds one reflected field, the context that resolves its types, and the annotations merged
     * so far.
     */
    public static final class FieldBuilder {
        public final TypeResolutionContext owner;
        public final Field _field;
        public Bindings _annotations;

        public FieldBuilder(TypeResolutionContext owner, Field f) {
            this.owner = owner;
            this._field = f;
            // Default annotation set taken from the holder.
            this._annotations = Bindings.Empty.INSTANCE;
        }
    }

    public FieldCollector(AnnotationFilter ai, TypeFactory p, ClassIntrospector.MixInResolver r) {
        super(ai);
        this._policy = p;
        // Without an annotation filter the mix-in resolver is dropped, so no mix-in lookup
        // happens.
        this.mixInResolver = ai == null ? null : r;
    }

    /**
     * The map may come in as null and is created lazily on the first candidate field, keeping
     * insertion order.
     */
    public final Map<String, FieldBuilder> collectFields(TypeResolutionContext owner, JavaType type, Map<String, FieldBuilder> fields) {
        JavaType parent = type.getSuperClass();
        // A type with no superclass, such as Object itself, ends the recursion and adds none of
        // its own fields.
        if (parent == null) {
            return fields;
        }
        Class<?> cls = type.getRawClass();
        // Parents are processed first, with their own type bindings. If B extends A and both
        // declare x, A's x is added first, then B's x replaces its value while keeping A's
        // position in the map.
        fields = collectFields(new TypeResolutionContext.Basic(this._policy, parent.getBindings()), parent, fields);
        Annotation[] NO_ANNOTATIONS = ErrorMessages.NO_ANNOTATIONS;
        FieldBuilder f;
        for (Field field : cls.getDeclaredFields()) {
            if (isCandidateField(field)) {
                if (fields == null) {
                    fields = new LinkedHashMap();
                }
                f = new FieldBuilder(owner, field);
                if (this.annotationFilter != null) {
                    f._annotations = collectAll(f._annotations, field.getDeclaredAnnotations());
                }
                fields.put(field.getName(), f);
            }
        }
        // Mix-in fields add annotations only to a field of the same name already in the map;
        // mix-in fields with no match are ignored.
        if (this.mixInResolver != null) {
            Field[] mixinFields;
            Class<?> mixin = this.mixInResolver.findMixInClassFor(cls);
            if (mixin != null) {
                for (Class<?> cls2 : ErrorMessages.findSuperTypes(mixin, cls, true)) {
                    mixinFields = cls2.getDeclaredFields();
                    int ix = 0;
                    int fieldCount = mixinFields.length;
                    while (ix < fieldCount) {
                        Field mixinField = mixinFields[ix];
                        if (isCandidateField(mixinField)) {
                            f = (FieldBuilder) fields.get(mixinField.getName());
                            if (f != null) {
                                f._annotations = collectAll(f._annotations, mixinField.getDeclaredAnnotations());
                            }
                        }
                        ix++;
                    }
                }
            }
        }
        return fields;
    }

    /**
     * A static constant is excluded, while private and transient instance fields are kept.
     */
    public final boolean isCandidateField(Field field) {
        if (field.isSynthetic()) {
            return false;
        }
        return !Modifier.isStatic(field.getModifiers());
    }
}
