package app.core;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs once both tasks of a pair have finished: gives their two results together. A failed or
 * canceled task fails this step (its getResult throws).
 */
public final class ContinuationAction implements Continuation<Void, Pair<Object, Object>> {
    public final TaskPair pair;
    public final Task<?> first;
    public final Task<?> second;

    public ContinuationAction(TaskPair pair, Task<?> first, Task<?> second) {
        this.pair = pair;
        this.first = first;
        this.second = second;
    }

    @Override
    public Pair<Object, Object> then(Task<Void> both) {
        return Pair.create(first.getResult(), second.getResult());
    }
}
