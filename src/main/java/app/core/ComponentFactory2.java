/*
 * Firebase component factory that builds a ContextComponent from the container's Context and a
 * provider for ComponentDependency. It also offers plain string concatenation helpers, used to
 * join a phone prefix and number.
 */
package app.core;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactory2 implements ComponentFactory {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2();

    @Override
    public Object create(ComponentContainer container) {
        return new ContextComponent(container.get(Context.class), container.getProvider(ComponentDependency.class));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A phone with its country's prefix (RegisterUserCoroutine). */
    public static String formatPhone(String prefix, String phone) {
        // No separator is inserted: prefix "+1" and phone "5550100" give "+15550100".
        return concat(prefix, phone);
    }
}
