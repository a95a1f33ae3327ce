package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.core.a2;
import app.core.ru3;
import app.core.xw2;

public class ShapeTrimContent implements xw2, AdapterStrategy.Listener {
  public final Path path = new Path();
  public final ru3 shapeData;
  public final ValueHolder trimmer = new ValueHolder();
  public final boolean hidden;
  public final AnimatedDrawable drawable;
  public boolean pathCached;

  public ShapeTrimContent(
      AnimatedDrawable animatedDrawable, a2 parametrizedShape, ShapeSpec shapeSpec) {
    hidden = shapeSpec.hidden;
    drawable = animatedDrawable;
    shapeData = shapeSpec.shape.getShape();

    parametrizedShape.DogoArgentino(shapeData);
    shapeData.WestHighlandTerrier.add(this);
  }

  @Override
  public void onChanged() {
    // Clearing the cache makes the next Raccoon call rebuild the path.
    pathCached = false;
    drawable.invalidateSelf();
  }

  @Override
  public void Numbat(List<Item> contentsBefore, List<Item> contentsAfter) {
    ArrayList shapeTrims = null;

    for (int i = 0; i < contentsBefore.size(); i++) {
      Item item = contentsBefore.get(i);
      if (item instanceof MergePathItem) {
        MergePathItem shapeMerge = (MergePathItem) item;
        // Merge items in mode 1 go into the trimmer's list and get this content as a listener.
        // They are never also treated as trim paths.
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
    // Set to null when no trim paths were found.
    shapeData.Quail = shapeTrims;
  }

  @Override
  public Path Raccoon() {
    if (pathCached) {
      return path;
    }

    path.reset();

    // A hidden shape caches an empty path.
    if (hidden) {
      pathCached = true;
      return path;
    }

    Path path2 = (Path) shapeData.SaarloosWolfdog();
    
    // A null source returns the empty path without caching it, so the next call tries again.
    if(path2 == null)
    {
      return path;
    }
    path.set(path2);
    
    // The fill type is set before the trimmer runs, so the trimmer sees even-odd filling.
    path.setFillType(Path.FillType.EVEN_ODD);
    trimmer.applyTo(this.path);
    pathCached = true;

    return path;
  }
}
