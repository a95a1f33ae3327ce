package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Holds the default marker value.
 */
public final class Logger2 {
    public static final Object DEFAULT = new Object();

    /** Guards the hand-over of an intent to the app's service (ConversationMapper's continuation). */
    public static final Object LOCK = new Object();

    private Logger2() {}

    /**
     * Hands {@code intent} to the app's own service that takes its action by binding to it, for when a start
     * was refused: the task ends once the service is bound (the binding is then released), and fails when no
     * service of the app can be bound for it.
     */
    public static Task<Void> sendIntent(Context context, Intent intent) {
        SettableTask<Void> task = new SettableTask<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                context.unbindService(this);
                task.setResult(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent bind = new Intent(intent).setPackage(context.getPackageName());
        if (!context.bindService(bind, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            task.setException(new IllegalStateException("No service of the app can be bound for " + intent));
        }
        return task;
    }
}
