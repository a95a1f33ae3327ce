/*
 * Supplies a Lottie shape's path for drawing, caching it until the animated shape data changes.
 * The constructor registers the shape animation with the layer and listens to it; setContents
 * collects merge items and trim paths from preceding contents; getPath copies the current shape,
 * applies the collected modifiers and marks the cache valid.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.content.PathContent;

public class ShapeTrimContent implements PathContent, AdapterStrategy.Listener {
  public final Path path = new Path();
  public final ShapeKeyframeAnimation shapeData;
  public final ValueHolder trimmer = new ValueHolder();
  public final boolean hidden;
  public final AnimatedDrawable drawable;
  public boolean pathCached;

  public ShapeTrimContent(
      AnimatedDrawable animatedDrawable, BaseLayer parametrizedShape, ShapeSpec shapeSpec) {
    hidden = shapeSpec.hidden;
    drawable = animatedDrawable;
    shapeData = shapeSpec.shape.getShape();

    parametrizedShape.addAnimation(shapeData);
    shapeData.addUpdateListener(this);
  }

  @Override
  public void onChanged() {
    // Clearing the cache makes the next getPath call rebuild the path.
    pathCached = false;
    drawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Item> contentsBefore, List<Item> contentsAfter) {
    ArrayList shapeTrims = null;

    for (int i = 0; i < contentsBefore.size(); i++) {
      Item item = contentsBefore.get(i);
      if (item instanceof MergePathItem) {
        MergePathItem shapeMerge = (MergePathItem) item;
        // Merge items with mode 1 go to the trimmer and notify this object on change; other items
        // fall through to the TrimPath check below.
        if (shapeMerge.mode == 1) {
          ((List) trimmer.value).add(shapeMerge);
          shapeMerge.listeners.add(this);
          continue;
        }
      }
      if (item instanceof TrimPath) {
        if (shapeTrims == null) {
          shapeTrims = new ArrayList();
        }

        shapeTrims.add((TrimPath) item);
      }
    }
    // shapeTrims stays null when no trim path precedes this content, and that null is passed on as
    // is.
    shapeData.setShapeModifiers(shapeTrims);
  }

  @Override
  public Path getPath() {
    if (pathCached) {
      return path;
    }

    path.reset();

    if (hidden) {
      pathCached = true;
      return path;
    }

    Path path2 = (Path) shapeData.getValue();
    
    // A null shape value returns the reset, empty path without setting the cache flag, so the next
    // call tries again.
    if(path2 == null)
    {
      return path;
    }
    path.set(path2);
    
    path.setFillType(Path.FillType.EVEN_ODD);
    trimmer.applyTo(this.path);
    pathCached = true;

    return path;
  }
}
