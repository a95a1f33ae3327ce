/*
 * Contract for applying an angle- and layer-driven transform to an ImageView.
 */
package app.core;

import android.widget.ImageView;

public interface ImageTransformer {
  void transform(ImageView image, float angle, float layer);
}
