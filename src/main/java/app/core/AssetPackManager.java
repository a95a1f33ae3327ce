/*
 * Keeps the asset pack store, a lazily supplied package store, a shared state holder and a lazily
 * supplied executor, and toggles the state holder's enabled flag. Turning the flag on when no task
 * was pending hands a new AssetPackTask to that executor. Both the flag write and the pending-task
 * read lock on the state holder.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {

    public static final TaggedLogger LOGGER = new TaggedLogger("AssetPackManager");

    public final AssetPackStore assetPackStore;

    public final LazyProvider packageStore;

    public final PackStateStore stateHolder;


    public final LazyProvider executorProvider;


    public AssetPackManager(AssetPackStore assetPackStoreInstance,
                            LazyProvider packageStoreProvider,
                            PackStateStore stateStoreMesh,
                            TaskProcessor taskChainProcessorMesh,
                            FailureHandler failureHandlerZoo,
                            StatusListener statusEventListener,
                            ModuleCleaner cleanerForModule,
                            LazyProvider executorSourceProvider,
                            UpdateFlagStore executorServiceProvider,
                            ComponentParser armComponentParser) {
        new Handler(Looper.getMainLooper());
        this.assetPackStore = assetPackStoreInstance;
        this.packageStore = packageStoreProvider;
        this.stateHolder = stateStoreMesh;
        this.executorProvider = executorSourceProvider;
    }

    /**
     * The pending-task check is taken before the flag changes, so enabling schedules work only if
     * nothing was already pending. For example, pendingTask null and stateFlag true launches one
     * task, while a set pendingTask or stateFlag false launches none.
     */
    public final void setStateFlag(boolean stateFlag) {
        boolean hadPendingTask;

        synchronized (stateHolder) {
            hadPendingTask = stateHolder.pendingTask != null;

        }
        synchronized (stateHolder) {
            stateHolder.enabled = stateFlag;
            // The flag write and refresh share one lock so they take effect together.
            stateHolder.refresh();
        }
        if (stateFlag && !hadPendingTask) {
            ((Executor) executorProvider.get()).execute(new AssetPackTask(this));
        }
    }
}
