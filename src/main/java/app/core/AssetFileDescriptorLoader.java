/*
 * Loads an asset as a ParcelFileDescriptor through the shared asset-path fetching base, which
 * supplies the asset manager and file name, and reports ParcelFileDescriptor as its data type.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetPathFetcher<ParcelFileDescriptor> {

    public AssetFileDescriptorLoader(AssetManager assets, String fileName) {
        super(assets, fileName);
    }

    @Override
    public ParcelFileDescriptor loadResource(AssetManager assets, String fileName) throws IOException {
        // openFd throws IOException if the asset cannot be opened; only the parcel descriptor is
        // returned, and the later close acts on that descriptor.
        return assets.openFd(fileName).getParcelFileDescriptor();
    }

    @Override
    public void closeResource(ParcelFileDescriptor rawData) throws IOException {
        ((ParcelFileDescriptor)rawData).close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
