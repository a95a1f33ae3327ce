/*
 * Task tied to one SessionTimer: each run prepares the timer's service, records against the
 * current elapsed-realtime clock, then passes a second clock reading to the runtime's scheduled
 * job. The two handle checks throw NullPointerException when the runtime has no handle.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

public final class SessionTickTask extends Task2 {
    public final SessionTimer timer;

    public SessionTickTask(SessionTimer sessionTimer, TaskHandler taskHandler) {
        super(taskHandler);
        this.timer = sessionTimer;
    }

    @Override // app.core.Task2
    public final void run() {
        SessionTimer sessionTimer = this.timer;
        sessionTimer.service.prepare();
        Objects.requireNonNull((RequestHandle) sessionTimer.service.runtime.handle);
        sessionTimer.record(false, false, SystemClock.elapsedRealtime());
        ScheduledJob job = sessionTimer.service.runtime.getScheduledJob();
        Objects.requireNonNull((RequestHandle) sessionTimer.service.runtime.handle);
        job.markTime(SystemClock.elapsedRealtime());
    }
}
