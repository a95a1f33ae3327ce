package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

/** Listener types the screens hand to Play services tasks. */
public final class Listeners {
    private Listeners() {}

    /** Receives the device's last location from the fused location client's task (null when none is known). */
    public interface LocationSuccessListener<TResult> extends OnSuccessListener<TResult> {
    }
}
