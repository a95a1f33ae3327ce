/*
 * Runnable that captures a host, a shared reference, a tag and a payload, and on run gets a task
 * context from the host's provider, calls begin and then commit, reads its options with false, and
 * submits a QueryRunnable carrying all of these through that context's execute.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncQueryTask implements Runnable {
    public final ServiceHost host;
    public final AtomicReference reference;
    public final String tag;
    public final String payload;

    public AsyncQueryTask(ServiceHost serviceHost, AtomicReference atomicReference, String str, String str2) {
        this.host = serviceHost;
        this.reference = atomicReference;
        this.tag = str;
        this.payload = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskContext taskContext = this.host.provider.getTaskContext();
        AtomicReference atomicReference = this.reference;
        String str = this.tag;
        String str2 = this.payload;
        taskContext.begin();
        taskContext.commit();
        zzp options = taskContext.getOptions(false);
        taskContext.execute(new QueryRunnable(taskContext, atomicReference, str, str2, options));
    }
}
