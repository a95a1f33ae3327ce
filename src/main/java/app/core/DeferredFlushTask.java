/*
 * Runnable that removes a pending request from its host, then resends it through
 * ServiceHost.sendRequest with the stored mode, time and option, passing false for the remaining
 * flag.
 */
package app.core;

public final class DeferredFlushTask implements Runnable {
  public final ServiceHost host;
  public final PendingRequest request;
  public final int mode;
  public final long time;
  public final boolean option;
  @Override
  public final void run() {
    host.removeRequest(request);
    ServiceHost.sendRequest(host, request, mode, time, false, option);
  }

  public DeferredFlushTask(ServiceHost host, PendingRequest request, int mode, long time, boolean option) {
    this.host = host;
    this.request = request;
    this.mode = mode;
    this.time = time;
    this.option = option;
  }
}
