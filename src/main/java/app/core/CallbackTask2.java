/*
 * Packages one of two deferred calls on a client's EventService, chosen by kind: 0 asks the
 * service for a new event id and passes the answer to a ResultListener, and 1 reports that an
 * Activity was paused. Each constructor sets kind, source and target together, and execute and
 * onCancel cast source and target back according to kind, so the three fields must stay paired.
 */
package app.core;

import android.app.Activity;

import java.util.Objects;

/**
 * Runs one service call for a client: generating an event id or reporting a paused activity.
 */
public final class CallbackTask2 extends ClientTask {
    public final Object source;
    public final Object target;
    /**
     * Any value other than 1 takes the event-id path in both switches.
     */
    public final int kind;

    public CallbackTask2(ServiceClient client, ResultListener listener) {
        super(client, true);
        kind = 0;
        source = client;
        target = listener;
    }

    public CallbackTask2(ActivityLifecycleTracker tracker, Activity activity) {
        super(tracker.client, true);
        kind = 1;
        source = tracker;
        target = activity;
    }

    @Override // app.core.ClientTask
    public final void execute() {
        switch (kind) {
            case 1:
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) source;
                Activity activity = (Activity) target;
                EventService handler = tracker.client.service;
                Objects.requireNonNull(handler, "null reference");
                handler.onActivityPaused(new ObjectWrapper<>(activity), timestamp);
                return;
            default:
                ServiceClient client = (ServiceClient) source;
                ResultListener listener = (ResultListener) target;
                EventService service = client.service;
                Objects.requireNonNull(service, "null reference");
                service.generateEventId(listener);
                return;
        }
    }

    @Override // app.core.ClientTask
    public void onCancel() {
        switch (kind) {
            case 1:
                return;
            default:
                ((ResultListener) target).onResult(null);
                return;
        }
    }
}
