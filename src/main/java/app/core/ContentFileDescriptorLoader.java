package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * {@link ContentLoader} implementation which reads
 * {@link AssetFileDescriptor} through a {@link ContentResolver}.
 */
public final class ContentFileDescriptorLoader extends ContentLoader {

    public ContentFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public Object open(Uri uri, ContentResolver resolver)
            throws FileNotFoundException {
        // A null descriptor becomes FileNotFoundException, so open never returns null.
        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
        if (fd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fd;
    }

    /**
     * data must be the AssetFileDescriptor returned by open; anything else fails the cast.
     */
    @Override
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
