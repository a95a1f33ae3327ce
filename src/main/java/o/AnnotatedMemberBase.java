/*
 * Base for reflected class members that carry an annotation map and an owning type-resolution
 * context. Subclasses supply the declaring class, the underlying java.lang.reflect.Member, and
 * copies with new annotations or values. This class answers annotation lookups from the stored map
 * and adjusts member access through ClassUtil. Both fields are transient, so they are left out of
 * serialized state. A null map makes every lookup report absence.
 */
package o;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext;
import com.fasterxml.jackson.databind.util.ClassUtil;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.util.HashMap;

public abstract class AnnotatedMemberBase extends Annotated implements Serializable {
    /**
     * Context kept for subclasses; neither constructor checks it or the map for null.
     */
    public final transient TypeResolutionContext owner;
    public final transient AnnotationMap annotationMap;

    public abstract Class<?> getDeclaringClass();

    public abstract Member getMember();

    public abstract Annotated withAnnotations(AnnotationMap annotationMap);

    public abstract Object withValue(Object obj);

    public AnnotatedMemberBase(TypeResolutionContext componentOwner, AnnotationMap annotationMap) {
        this.owner = componentOwner;
        this.annotationMap = annotationMap;
    }

    /**
     * Shares the same owner and map references as the source member, so the two copies see one
     * annotation map.
     */
    public AnnotatedMemberBase(AnnotatedMemberBase other) {
        this.owner = other.owner;
        this.annotationMap = other.annotationMap;
    }

    /**
     * Joins the declaring class name and the member name with '#', e.g. class com.example.Foo and
     * name bar give com.example.Foo#bar.
     */
    public String getFullName() {
        return getDeclaringClass().getName() + "#" + getName();
    }

    /**
     * A missing map counts as no annotations, so this returns false instead of throwing.
     */
    public final boolean hasAnnotation(Class<?> cls) {
        AnnotationMap annotations = this.annotationMap;
        if (annotations == null) {
            return false;
        }
        boolean present = annotations.has(cls);
        if (present) {
            return true;
        }
        return false;
    }

    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> cls) {
        AnnotationMap annotations = this.annotationMap;
        if (annotations == null) {
            return null;
        }
        return (A) annotations.get(cls);
    }

    /**
     * Does nothing when the subclass reports no member; otherwise it passes the flag unchanged to
     * ClassUtil.checkAndFixAccess.
     */
    public final void fixAccess(boolean z) {
        boolean z2;
        Member member = getMember();
        if (member != null) {
            if (z) {
                z2 = true;
            } else {
                z2 = false;
            }
            ClassUtil.checkAndFixAccess(member, z2);
        }
    }
}
