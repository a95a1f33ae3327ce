/*
 * Lets Glide load an AssetFileDescriptor for a content Uri: loadResource opens it read-only
 * through the ContentResolver, and close releases the descriptor once Glide is done with it.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Glide's {@link LocalUriFetcher} implementation which reads
 * {@link AssetFileDescriptor} through a {@link ContentResolver}.
 */
public final class ContentFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {

    public ContentFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    protected AssetFileDescriptor loadResource(Uri uri, ContentResolver resolver)
            throws FileNotFoundException {
        // A null result from the resolver is turned into FileNotFoundException, so the load fails
        // with an error instead of handing null data on.
        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
        if (fd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fd;
    }

    /**
     * data is the AssetFileDescriptor that loadResource returned.
     */
    @Override
    protected void close(AssetFileDescriptor data) throws IOException {
        // Closes the descriptor that loadResource opened; an IOException here propagates to the
        // caller.
        data.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        // Tells Glide which data type this fetcher produces, matching the class's type parameter.
        return AssetFileDescriptor.class;
    }
}
