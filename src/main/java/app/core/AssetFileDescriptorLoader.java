package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetFetcher {

    public AssetFileDescriptorLoader(AssetManager assets, String fileName) {
        super(assets, fileName);
    }

    @Override
    public Object openData(AssetManager assets, String fileName) throws IOException {
        // The returned ParcelFileDescriptor is the type closeData casts to and dataClass reports.
        return assets.openFd(fileName).getParcelFileDescriptor();
    }

    @Override
    public void closeData(Object rawData) throws IOException {
        ((ParcelFileDescriptor)rawData).close();
    }

    @Override
    public Class<ParcelFileDescriptor> dataClass() {
        // This must match the type that openData returns.
        return ParcelFileDescriptor.class;
    }
}
