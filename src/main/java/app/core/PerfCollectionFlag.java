/*
 * Config flag descriptor that supplies the method name "isEnabled" and the metadata key for
 * performance collection. The static instance field is declared here but not assigned in this
 * class.
 */
package app.core;

import core.ConfigFlag;

public final class PerfCollectionFlag extends ConfigFlag {
    public static PerfCollectionFlag instance;

    @Override
    public String getMethodName() {
        return "isEnabled";
    }

    @Override
    public String getMetadataKey() {
        return "firebase_performance_collection_enabled";
    }
}
