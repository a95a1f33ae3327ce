/*
 * Contract for code that examines a view together with an event and returns a boolean. Event is an
 * empty base with seven empty final subclasses, which tell gesture kinds apart by type alone.
 */
package o;

import android.view.View;

public interface ViewEventInterceptor {

    boolean intercept(View view, Event event);

    /**
     * Classes nested in an interface are implicitly public and static, so events can be created
     * without an interceptor instance.
     */
    public abstract class Event {
    }

    public final class Tap extends Event {
    }

    public final class Swipe extends Event {
    }

    public final class Drag extends Event {
    }

    public final class Press extends Event {
    }

    public final class Hover extends Event {
    }

    public final class Scroll extends Event {
    }

    public final class Fling extends Event {
    }
}
