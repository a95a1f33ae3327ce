/*
 * Runs one of three jobs, chosen by type: replaying lifecycle callbacks for a callback attached to
 * a fragment, sending default event parameters to a measurement service, or handling an intent and
 * then completing a task. The fields first, second and third carry that job's arguments, and what
 * each one holds depends on type. The four-argument constructor lets the caller pick any type,
 * while the three-argument one always sets type 2.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    /**
     * Only run reads this: 0 replays lifecycle steps, 1 sends parameters, and any other value
     * takes the intent branch.
     */
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // replays the lifecycle steps the host has already reached
                CallbackFragment fragment = (CallbackFragment) this.first;
                // A state above 0 means the host got past creation. onCreate receives the nested
                // bundle stored under the key in third, or null when the fragment has no saved
                // state.
                if (fragment.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.second;
                    Bundle bundle = fragment.savedState;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.third) : null);
                }
                // The checks build on each other, so state 3 calls onCreate, onStart and onResume
                // in that order.
                if (((CallbackFragment) this.first).state >= 2) {
                    ((LifecycleCallback) this.second).onStart();
                }
                if (((CallbackFragment) this.first).state >= 3) {
                    ((LifecycleCallback) this.second).onResume();
                }
                if (((CallbackFragment) this.first).state >= 4) {
                    ((LifecycleCallback) this.second).onStop();
                }
                if (((CallbackFragment) this.first).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.second);
                    return;
                }
                return;
            case 1:
                TaskContext taskContext = (TaskContext) this.first;
                MeasurementService service = taskContext.service;
                // With no service attached, the failure is logged and nothing is sent.
                if (service == null) {
                    taskContext.host.getLog().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Objects.requireNonNull((zzp) this.second, "null reference");
                    service.sendDefaultEventParameters((Bundle) this.third, (zzp) this.second);
                    return;
                } catch (RemoteException e) {
                    ((TaskContext) this.first).host.getLog().error.log("Failed to send default event parameters to service", e);
                    return;
                }
            default:
                IntentHandler handler = (IntentHandler) this.second;
                Intent intent = (Intent) this.third;
                TaskSource taskSource = (TaskSource) this.first;
                Objects.requireNonNull(handler);
                // The finally block sets the task result to null even when handleIntent throws, so
                // the task still completes, and the exception still propagates.
                try {
                    handler.handleIntent(intent);
                } finally {
                    taskSource.task.setResult(null);
                }
        }
    }

    /**
     * Fixes type 2, so run takes the default branch. The handler goes into second, the intent into
     * third and taskSource into first.
     */
    public CallbackRunnable(IntentHandler handler, Intent intent, TaskSource taskSource) {
        this.type = 2;
        this.second = handler;
        this.third = intent;
        this.first = taskSource;
    }

    public CallbackRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
