package app.core;

import android.os.Bundle;

/**
 * Something that may carry extras; null when it has none.
 */
public interface ExtrasSource {
    Bundle getExtras();
}
