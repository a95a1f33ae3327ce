package app.core;

import com.fasterxml.jackson.databind.PropertyMetadata;

/** Defaults of the property writers: the metadata of a property that says nothing of being required. */
public final class DefaultConfig {
    public static final PropertyMetadata DEFAULT_METADATA = PropertyMetadata.STD_REQUIRED_OR_OPTIONAL;

    private DefaultConfig() {
    }
}
