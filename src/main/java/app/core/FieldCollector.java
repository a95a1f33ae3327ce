package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class FieldCollector extends AnnotationCollectorBase {
    public final NamingPolicy _policy;
    public final TypeInspector.MixInResolver mixInResolver;

    public static final class FieldBuilder {
        public final ComponentOwner owner;
        public final Field _field;
        public AnnotationSet _annotations;

        public FieldBuilder(ComponentOwner owner, Field f) {
            this.owner = owner;
            this._field = f;
            // Default annotation set taken from the holder.
            this._annotations = ((AnnotationSet.Holder) null).empty;
        }
    }

    public FieldCollector(Introspector ai, NamingPolicy p, TypeInspector.MixInResolver r) {
        super(ai);
        this._policy = p;
        this.mixInResolver = ai == null ? null : r;
    }

    public final Map<String, FieldBuilder> collectFields(ComponentOwner owner, TypeDescriptor type, Map<String, FieldBuilder> fields) {
        TypeDescriptor parent = type.getSuperClass();
        if (parent == null) {
            return fields;
        }
        Class<?> cls = type.rawClass;
        fields = collectFields(new ComponentOwner.Scope(this._policy, parent.getTypeBindings()), parent, fields);
        Annotation[] NO_ANNOTATIONS = ErrorMessages.NO_ANNOTATIONS;
        FieldBuilder f;
        for (Field field : cls.getDeclaredFields()) {
            if (isCandidateField(field)) {
                if (fields == null) {
                    fields = new LinkedHashMap();
                }
                f = new FieldBuilder(owner, field);
                if (this._ai != null) {
                    f._annotations = collectAnnotations(f._annotations, field.getDeclaredAnnotations());
                }
                fields.put(field.getName(), f);
            }
        }
        if (this.mixInResolver != null) {
            Field[] mixinFields;
            Class<?> mixin = this.mixInResolver.findMixInClass(cls);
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
                                f._annotations = collectAnnotations(f._annotations, mixinField.getDeclaredAnnotations());
                            }
                        }
                        ix++;
                    }
                }
            }
        }
        return fields;
    }

    public final boolean isCandidateField(Field field) {
        if (field.isSynthetic()) {
            return false;
        }
        return !Modifier.isStatic(field.getModifiers());
    }
}
