package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Joins Play services tasks. */
public final class TaskUtils {
    private TaskUtils() {}

    /** A task that succeeds once all the given tasks have, and fails as soon as one fails. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        return Tasks.whenAll(tasks);
    }
}
