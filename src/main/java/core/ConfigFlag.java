package core;

/**
 * A Firebase Performance setting the app may fix in its manifest (PerfCollectionFlag): the name of the
 * setting's method and the manifest metadata key that holds its value. Not app.core.ConfigFlag, the
 * measurement flag with a name and a default.
 */
public abstract class ConfigFlag {
    public abstract String getMethodName();

    public abstract String getMetadataKey();
}
