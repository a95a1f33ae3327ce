package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

/**
 * Decodes a ParcelFileDescriptor by wrapping it in a file-descriptor reader and passing it to the
 * sampler with its default callbacks.
 */
public final class ParcelFileDescriptorDecoder implements DataDecoder {
   public final BitmapSampler delegate;

   public ParcelFileDescriptorDecoder(BitmapSampler delegate) {
      this.delegate = delegate;
   }

   @Override
   public Value decode(Object source, int width, int height, Options options) throws IOException {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      BitmapSampler sampler = this.delegate;
      ImageSource.FileDescriptorSource reader = new ImageSource.FileDescriptorSource(descriptor, sampler.readerParsers, sampler.readerPool);
      return sampler.decode(reader, width, height, options, BitmapSampler.DEFAULT_CALLBACKS);
   }

   @Override
   public boolean handles(Object source, Options options) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      Objects.requireNonNull(this.delegate);
      return true;
   }
}
