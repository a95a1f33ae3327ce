package core;

import java.lang.reflect.Method;

/** A method of a class, as {@link MethodMemberCollection} holds it by its key. */
public final class MethodMember {
    public final Method method;

    public MethodMember(Method method) {
        this.method = method;
    }
}
