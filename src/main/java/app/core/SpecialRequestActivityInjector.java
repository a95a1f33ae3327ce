package app.core;

import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;

/** Receives the SpecialRequestActivity: the graph's activity injector injects it. */
public interface SpecialRequestActivityInjector {
    void injectSpecialRequestActivity(SpecialRequestActivity activity);
}
