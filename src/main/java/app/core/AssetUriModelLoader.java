/*
 * Lets Glide load images bundled as app assets from file URIs whose first path segment is
 * android_asset. The loader only recognises such URIs and cuts off their prefix; the Opener it was
 * built with turns the remaining asset path into a DataFetcher. FileDescriptorFactory and
 * StreamFactory each act as both the factory and the opener, so the loader each one builds yields
 * either ParcelFileDescriptor or InputStream data from the same AssetManager.
 */
package app.core;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AssetUriModelLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final Opener<Data> opener;

    public AssetUriModelLoader(AssetManager assetManager, Opener<Data> opener) {
        this.assetManager = assetManager;
        this.opener = opener;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast without a type check, so only Uri models may be routed here; any other
        // object throws ClassCastException.
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri = (Uri) model;
        // Drops the "file:///android_asset/" prefix to get the asset path.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.opener.open(this.assetManager, uri.toString().substring(22)));
    }

    public interface Opener<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String str);
    }

    public static class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, Opener<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passes itself as the opener, so its own open() decides which fetcher type the loader
            // produces.
            return new AssetUriModelLoader<>(this.assetManager, this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open(AssetManager assetManager, String str) {
            return new AssetFileDescriptorLoader(assetManager, str);
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, Opener<InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriModelLoader<>(this.assetManager, this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<InputStream> open(AssetManager assetManager, String str) {
            return new StreamAssetPathFetcher(assetManager, str);
        }
    }
}
