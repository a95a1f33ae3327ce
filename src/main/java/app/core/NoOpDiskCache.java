/*
 * A disk cache that stores nothing: lookups always return null and put ignores the writer.
 */
package app.core;

import java.io.File;

public class NoOpDiskCache implements CallbackRegistry
{
    @Override
    public File getFile(final Key key) {
        return null;
    }
    
    @Override
    public void put(final Key key, final CallbackRegistry.Writer writer) {
    }
}
