/*
 * Presents another MatrixSource with every byte value flipped to 255 minus itself, so 0 becomes
 * 255 and 200 becomes 55; size and rotation support come from the wrapped source.
 */
package app.core;

public final class InvertingBytesWrapper extends MatrixSource {
   public final MatrixSource wrapped;

   public InvertingBytesWrapper(MatrixSource delegate) {
      super(delegate.width, delegate.height);
      this.wrapped = delegate;
   }

   @Override
   public MatrixSource rotateCounterClockwise() {
      // Wraps the rotated delegate, so the rotated result stays inverted.
      return new InvertingBytesWrapper(this.wrapped.rotateCounterClockwise());
   }

   @Override
   public byte[] getRow(int y, byte[] row) {
      // Inverts the delegate's returned array in place, touching only its first width entries.
      byte[] row2 = this.wrapped.getRow(y, row);
      int width = this.width;

      for (int i = 0; i < width; i++) {
         row2[i] = (byte) (255 - (row2[i] & 255));
      }

      return row2;
   }

   @Override
   public boolean isRotateSupported() {
      return this.wrapped.isRotateSupported();
   }

   @Override
   public byte[] getMatrix() {
      byte[] matrix = this.wrapped.getMatrix();
      int length = this.width * this.height;
      // Fills a fresh array, so the delegate's matrix is left as it was.
      byte[] invertedMatrix = new byte[length];

      for (int i = 0; i < length; i++) {
         invertedMatrix[i] = (byte) (255 - (matrix[i] & 255));
      }

      return invertedMatrix;
   }
}
