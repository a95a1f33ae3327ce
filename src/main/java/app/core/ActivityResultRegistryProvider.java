package app.core;

import androidx.activity.result.ActivityResultRegistry;

/**
 * An interface that provides access to an ActivityResultRegistry.
 */
public interface ActivityResultRegistryProvider {
    /**
     * Implementers decide which registry is returned.
     */
    ActivityResultRegistry getActivityResultRegistry();
}
