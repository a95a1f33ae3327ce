/*
 * Gathers a class's instance methods that are neither synthetic nor bridges and take at most two
 * parameters into a caller-owned map keyed by MethodKey, each with its merged annotations. When
 * given an annotation source type, collect first has collectInterfaceMethods add annotation-only
 * entries with no Method from that type's listed supertypes. It then walks the main type's
 * methods, creating entries or filling and merging into existing ones. Repeated calls accumulate
 * into the same map.
 */
package core;

import app.core.AnnotationFilter;
import app.core.AnnotationGatherer;
import app.core.Bindings;
import app.core.ErrorMessages;
import app.core.MethodKey;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MethodCollector extends AnnotationGatherer {
    public final ClassIntrospector.MixInResolver hierarchy;

    public MethodCollector(AnnotationFilter accessForBuilder, ClassIntrospector.MixInResolver hierarchy) {
        super(accessForBuilder);
        // When the filter passed is null, the resolver is stored as null too.
        if (accessForBuilder == null) {
            hierarchy = null;
        }
        this.hierarchy = hierarchy;
    }

    public final boolean isCollectable(Method method) {
        // Example: an instance method taking (String, int) qualifies; a static, synthetic or
        // bridge method, or one with three parameters, does not.
        return !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic() && !method.isBridge() && method.getParameterTypes().length <= 2;
    }

    public final void collect(TypeResolutionContext owner, Class<?> clippedMainType, Map<MethodKey, MethodEntry> methods, Class<?> collectAnnotationsFrom) {
        Bindings ann;
        if (collectAnnotationsFrom != null) {
            collectInterfaceMethods(owner, clippedMainType, methods, collectAnnotationsFrom);
        }
        if (clippedMainType != null) {
            for (Method method : ErrorMessages.getClassMethods(clippedMainType)) {
                if (isCollectable(method)) {
                    MethodKey key = new MethodKey(method);
                    MethodEntry old = methods.get(key);
                    if (old == null) {
                        // With no filter, no annotations are read and the entry gets the shared
                        // empty Bindings.
                        if (annotationFilter == null) {
                            ann = Bindings.Empty.INSTANCE;
                        } else {
                            ann = collect(method.getDeclaredAnnotations());
                        }
                        methods.put(key, new MethodEntry(owner, method, ann));
                    } else {
                        if (annotationFilter != null) {
                            // The later-seen method's annotations are merged into the entry's
                            // existing ones through collectFiltered.
                            old.annotationInfo = collectFiltered(old.annotationInfo, method.getDeclaredAnnotations());
                        }
                        // A concrete method takes the place of an abstract one seen earlier
                        if (old.method == null) {
                            // An entry made from the annotation source has no Method yet, so the
                            // first real one fills it, and the owner recorded at that time is
                            // kept.
                            old.method = method;
                        } else if (Modifier.isAbstract(old.method.getModifiers()) && !Modifier.isAbstract(method.getModifiers())) {
                            old.method = method;
                            old.owner = owner;
                        }
                    }
                }
            }
        }
    }

    public void collectInterfaceMethods(TypeResolutionContext owner, Class<?> clippedMainType, Map<MethodKey, MethodEntry> methods, Class<?> collectAnnotationsFrom) {
        List<Class<?>> types;
        // Without a filter nothing is gathered here and the map stays unchanged.
        if (annotationFilter != null) {
            Annotation[] noAnnotations = ErrorMessages.NO_ANNOTATIONS;
            // There is nothing to walk when the source is the main type itself or Object.
            if (collectAnnotationsFrom == clippedMainType || collectAnnotationsFrom == Object.class) {
                types = Collections.emptyList();
            } else {
                List<Class<?>> superTypes = new ArrayList<>(8);
                ErrorMessages.addSuperTypes(collectAnnotationsFrom, clippedMainType, superTypes, true);
                types = superTypes;
            }
            for (Class<?> cls : types) {
                // Only methods declared on each listed type are read, so inherited ones are
                // reached through the list itself.
                Method[] declaredMethods = cls.getDeclaredMethods();
                int length = declaredMethods.length;
                int i = 0;
                while (i < length) {
                    Method method = declaredMethods[i];
                    if (isCollectable(method)) {
                        MethodKey key = new MethodKey(method);
                        MethodEntry e = methods.get(key);
                        if (e == null) {
                            Bindings ann = collect(method.getDeclaredAnnotations());
                            // Entries made here carry a null Method; collect fills it in if the
                            // main type has a matching method.
                            methods.put(key, new MethodEntry(owner, null, ann));
                        } else {
                            Bindings prevAnn = e.annotationInfo;
                            Bindings merged = collectFiltered(prevAnn, method.getDeclaredAnnotations());
                            e.annotationInfo = merged;
                        }
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Mutable record: collect may replace method and owner, and both passes merge into
     * annotationInfo.
     */
    public static final class MethodEntry {
        public TypeResolutionContext owner;
        public Method method;
        public Bindings annotationInfo;

        public MethodEntry(TypeResolutionContext owner, Method method, Bindings annotationInfo) {
            this.owner = owner;
            this.method = method;
            this.annotationInfo = annotationInfo;
        }
    }
}
