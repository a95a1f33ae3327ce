/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap resource by passing the
 * descriptor, target size and options straight to a Downsampler.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.util.Objects;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
   public final Downsampler delegate;

   public ParcelFileDescriptorDecoder(Downsampler delegate) {
      this.delegate = delegate;
   }

   @Override
   public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options) throws IOException {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      Downsampler sampler = this.delegate;
      return sampler.decode(descriptor, width, height, options);
   }

   @Override
   public boolean handles(ParcelFileDescriptor source, Options options) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      Objects.requireNonNull(this.delegate);
      return true;
   }
}
