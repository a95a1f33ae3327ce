/*
 * Holds a shared ComponentFactory that delegates creation to the first component AbtRegistrar
 * lists. It also offers static helpers: the load state codes 1 to 3 with their names, and setting
 * a view's background from a color resource.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.views.ViewOrderStatus;

public final class FirebaseComponentRegistrar implements ComponentFactory {
    public static final FirebaseComponentRegistrar INSTANCE = new FirebaseComponentRegistrar();

    public static int[] loadStateValues() {
        // IntEnums.values is given the count of load states, 3, matching the codes loadStateName
        // knows.
        return IntEnums.values(3);
    }

    /**
     * Codes outside 1 to 3, including 0, return the literal text "null" rather than a null
     * reference.
     */
    public static String loadStateName(int state) {
        if (state == 1) {
            return "LOADING";
        }
        if (state == 2) {
            return "FAILED";
        }
        if (state == 3) {
            return "NONE";
        }
        return "null";
    }

    // Paints the view's background with the given color resource
    public static void setBackgroundColor(ViewOrderStatus status, String name, int colorRes, View view) {
        Context context = status.getContext();
        // Fails with name in the message when the status view has no context; the color is
        // resolved through that context, not the target view's.
        Intrinsics.checkNotNullExpressionValue(context, name);
        view.setBackgroundColor(ContextColors.getColor(context, colorRes));
    }

    /**
     * Builds a new AbtRegistrar on each call and relies on index 0 of its component list.
     */
    @Override
    public Object create(ComponentContainer container) {
        // The factory is shared through INSTANCE and hands the container to the factory of
        // AbtRegistrar's AbtComponent.
        return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
