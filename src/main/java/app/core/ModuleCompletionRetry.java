/*
 * Callback for a notify-module-completed request that, on an error reply, finishes the pending
 * task on the service's connection, logs the error code and asks the service to notify again with
 * one fewer retry.
 */
package app.core;

import android.os.Bundle;

/**
 * On an error reply, retries notifying module completion while retries remain.
 */
public final class ModuleCompletionRetry extends TaskCallback {
    public final ModuleInstallService owner;
    public final int moduleId;
    public final String moduleName;
    public final int retriesLeft;

    public ModuleCompletionRetry(ModuleInstallService service, TaskCompletionSource source,
                                 int moduleId, String moduleName, int retriesLeft) {
        super(service, source);
        owner = service;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle bundle) {
        owner.connection.finishTask(source);
        int errorCode = bundle.getInt("error_code");

        ModuleInstallService.logger.log("onError(%d), retrying notifyModuleCompleted...", errorCode);
        // With retriesLeft at 2, an error leads to a call with 1. An error at 0 is only logged.
        if (retriesLeft > 0) {
            owner.notifyModuleCompleted(moduleId, moduleName, retriesLeft - 1);
        }
    }
}
