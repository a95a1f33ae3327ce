/*
 * Builds and updates the drawables behind a material card: a background shape, a stroke outline, a
 * ripple and a checked-icon layer. The constructor reads the corner radius into a shape model, and
 * setShapeAppearanceModel pushes that model to every shape created so far. Insets come from the
 * card's max elevation plus how far its corners cut into the content. They are applied by wrapping
 * drawables in InsetDrawables and by rewriting the card's content and shadow padding.
 * getRippleDrawable creates the ripple and layer lazily, so setCheckedIcon changes the layer only
 * after that first call.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewDelegate;

import com.google.android.material.card.MaterialCardView;
import com.tons.consumer.R;

public class MaterialCardViewHelper {
  /**
   * The checked icon is registered under this state only, so it draws only while the card is
   * checked.
   */
  public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  /**
   * For an arc corner of radius r, the arc at 45 degrees sits (1 - cos 45)·r inside the corner,
   * about 0.293·r.
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45));

  public final MaterialCardView materialCardView;
  public final Rect contentPadding = new Rect();

  public final ShapedDrawable cardShape;
  public ShapedDrawable rippleShape;
  public final ShapedDrawable strokeShape;
  public Drawable rippleDrawable;
  public Drawable checkedIcon;
  @Nullable public ShapeModel shapeAppearanceModel;
  public Drawable foreground;
  public LayerDrawable cardLayer;
  @Nullable public ShapedDrawable stateShape;

  public int strokeWidth;
  @Nullable public ColorStateList rippleColor;
  @Nullable public ColorStateList checkedIconTint;
  @Nullable public ColorStateList strokeColor;
  /**
   * When true, updateBackground leaves the card's background alone but still replaces its
   * foreground.
   */
  public boolean skipBackground = false;
  public int checkedIconSize;
  public int checkedIconMargin;
  public boolean overlayEnabled;

  public MaterialCardViewHelper(
      MaterialCardView card, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    materialCardView = card;

    cardShape = new ShapedDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
    cardShape.initializeElevationOverlay(card.getContext());
    cardShape.setShadowColor(Color.DKGRAY);

    ShapeModel.Builder shapeAppearanceModelBuilder =
        new ShapeModel.Builder(cardShape.drawableState.shapeModel);
    TypedArray attributes =
        card.getContext().obtainStyledAttributes(attrs, StyleableAttrs.CARD_VIEW, defStyleAttr, R.style.CardView);
    // corner radius attribute
    if (attributes.hasValue(3)) {
      float cornerRadius = attributes.getDimension(3, 0);
      // The radius from the card attributes replaces the one copied from the background shape's
      // model.
      shapeAppearanceModelBuilder.setCornerRadius(cornerRadius);
    }
    // The stroke shape must exist before the next call so it receives the model too; the ripple
    // and state shapes are still null then.
    strokeShape = new ShapedDrawable();
    setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
    attributes.recycle();
  }

  /**
   * Returns how far a corner intrudes into the content. An arc corner of size 10 gives about 2.93,
   * a bevel of size 10 gives 5, and any other corner style gives 0.
   */
  public final float getCornerInset(CornerStyle cornerStyle, float cornerSize) {
    if (cornerStyle instanceof ArcCorner) {
      return (float) ((1 - COS_45) * cornerSize);
    } else if (cornerStyle instanceof BevelCorner) {
      return cornerSize / 2;
    }

    return 0;
  }

  /**
   * True only when the card prevents corner overlap, uses compat padding, and its shape is a plain
   * rounded rectangle.
   */
  public final boolean isCompatPaddingRequired() {
    return materialCardView.getPreventCornerOverlap()
        && cardShape.isRoundRect()
        && materialCardView.getUseCompatPadding();
  }

  public final float getElevationInset() {
    return materialCardView.getMaxCardElevation()
        + (isCompatPaddingRequired() ? getMaxCornerInset() : 0);
  }

  /**
   * Vertical insets use 1.5 times the max elevation, horizontal ones 1 times. With a max elevation
   * of 4 and no corner inset, that gives 6 vertically and 4 horizontally.
   */
  public final float getCardElevationInset() {
    return materialCardView.getMaxCardElevation() * 1.5f
        + (isCompatPaddingRequired() ? getMaxCornerInset() : 0);
  }

  public final Drawable wrapForInset(Drawable drawable) {
    int vInset = 0;
    int hInset = 0;
    if (materialCardView.getUseCompatPadding()) {
      // Rounded up so a fractional inset never clips the shadow; 6.2 becomes 7.
      vInset = (int) Math.ceil(getCardElevationInset());
      hInset = (int) Math.ceil(getElevationInset());
    }

    // The wrapper reports -1 for its minimum size and no padding instead of values derived from
    // its insets.
    return new InsetDrawable(drawable, hInset, vInset, hInset, vInset) {
      @Override
      public int getMinimumWidth() {
        return -1;
      }

      @Override
      public int getMinimumHeight() {
        return -1;
      }

      @Override
      public boolean getPadding(Rect padding) {
        return false;
      }
    };
  }

  public void updateBackground() {
    if (!skipBackground) {
      materialCardView.setBackgroundInternal(wrapForInset(cardShape));
    }
    materialCardView.setForeground(wrapForInset(foreground));
  }

  public final void updateRippleColor() {
    // The ripple is preferred when it exists; otherwise the color fills the state shape, and with
    // neither set nothing changes.
    if (rippleDrawable != null) {
      ((RippleDrawable) rippleDrawable).setColor(rippleColor);
    } else if (stateShape != null) {
      stateShape.setFillColor(rippleColor);
    }
  }

  public final boolean shouldApplyCornerOverlapPadding() {
    // Covers non-rounded shapes, the complement of the rounded-rectangle test in
    // isCompatPaddingRequired.
    return materialCardView.getPreventCornerOverlap() && !cardShape.isRoundRect();
  }

  /**
   * Needs a non-null shape model, which the constructor always sets. Corner sizes are resolved
   * against the current bounds, so the result changes with the card's size.
   */
  public final float getMaxCornerInset() {
    float maxCornerInset = getCornerInset(
        shapeAppearanceModel.topLeftCorner,
        cardShape.getTopLeftCornerResolvedSize()
    );
    maxCornerInset = Math.max(maxCornerInset, getCornerInset(
        shapeAppearanceModel.topRightCorner,
        cardShape.drawableState.shapeModel.topRightCornerSize.resolve(cardShape.getBoundsAsRectF())
    ));
    maxCornerInset = Math.max(maxCornerInset, getCornerInset(
        shapeAppearanceModel.bottomRightCorner,
        cardShape.drawableState.shapeModel.bottomRightCornerSize.resolve(cardShape.getBoundsAsRectF())
    ));
    maxCornerInset = Math.max(maxCornerInset, getCornerInset(
        shapeAppearanceModel.bottomLeftCorner,
        cardShape.drawableState.shapeModel.bottomLeftCornerSize.resolve(cardShape.getBoundsAsRectF())
    ));

    return maxCornerInset;
  }

  public void updateContentPadding() {
    boolean includeCornerPadding = shouldApplyCornerOverlapPadding() || isCompatPaddingRequired();
    // The subtraction applies only when both card flags are set, and then includeCornerPadding is
    // always true. For a bevel of 10 (inset 5) and a card radius of 10, the result is 5 - 2.93 =
    // 2.07, truncated to 2.
    int inset = (int) ((includeCornerPadding ? getMaxCornerInset() : 0)
        - (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()
            ? (float) ((1 - COS_45) * materialCardView.getCardViewRadius())
            : 0));

    CardView cardView = materialCardView;
    // The same inset is added to each side of the padding requested in contentPadding.
    cardView.mContentPadding.set(
        inset + contentPadding.left,
        inset + contentPadding.top,
        inset + contentPadding.right,
        inset + contentPadding.bottom);

    // Recompute the shadow padding of the card's background drawable.
    CardViewDelegate delegate = (CardViewDelegate) cardView.mCardViewDelegate;
    // Without compat padding the background gets no shadow padding at all.
    if (!cardView.getUseCompatPadding()) {
      delegate.setShadowPadding(0, 0, 0, 0);
    } else {
      RoundedRectDrawable background = (RoundedRectDrawable) delegate.getCardBackground();
      float elevation = background.padding;
      float radius = background.radius;
      // Shadow padding is derived from the background's elevation and radius and rounded up to
      // whole pixels.
      int hPadding = (int) Math.ceil(ShadowPadding.horizontal(elevation, radius, delegate.getPreventCornerOverlap()));
      int vPadding = (int) Math.ceil(ShadowPadding.vertical(elevation, radius, delegate.getPreventCornerOverlap()));
      delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }
  }

  /**
   * Specifies the card's checked icon.
   */
  public void setCheckedIcon(@Nullable Drawable checkedIcon) {
    this.checkedIcon = checkedIcon;
    if (checkedIcon != null) {
      // Mutating before wrapping keeps the tint from reaching other users of the same drawable.
      this.checkedIcon = DrawableWrappers.wrap(checkedIcon.mutate());
      this.checkedIcon.setTintList(checkedIconTint);
    }

    // Before getRippleDrawable has built the layer, the icon is only stored and is picked up when
    // the layer is built.
    if (cardLayer != null) {
      StateListDrawable stateDrawable = new StateListDrawable();
      // A null icon leaves an empty state list, which clears the checked layer.
      if (this.checkedIcon != null) {
        stateDrawable.addState(CHECKED_STATE_SET, this.checkedIcon);
      }

      cardLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, stateDrawable);
    }
  }

  @NonNull
  public final Drawable getRippleDrawable() {
    // Created once; setShapeAppearanceModel then keeps the ripple's shape in sync.
    if (rippleDrawable == null) {
      rippleShape = new ShapedDrawable(shapeAppearanceModel);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
    }

    if (cardLayer == null) {
      StateListDrawable stateDrawable = new StateListDrawable();
      if (checkedIcon != null) {
        stateDrawable.addState(CHECKED_STATE_SET, checkedIcon);
      }

      // Layers stack bottom to top as ripple, stroke and checked icon.
      cardLayer =
          new LayerDrawable(
              new Drawable[] {
                  rippleDrawable,
                  strokeShape,
                  stateDrawable
              });

      // Index 2 is the checked-icon layer; the id lets setCheckedIcon replace it later.
      cardLayer.setId(2, R.id.mtrl_card_checked_layer_id);
    }

    return cardLayer;
  }

  /**
   * Applies the shape model to the card's drawables.
   */
  public void setShapeAppearanceModel(@NonNull ShapeModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    cardShape.drawableState.shapeModel = shapeAppearanceModel;
    cardShape.invalidateSelf();
    // The background's shadow bias is enabled only for shapes that are not plain rounded
    // rectangles.
    cardShape.shadowBias = !cardShape.isRoundRect();

    if (strokeShape != null) {
      strokeShape.drawableState.shapeModel = shapeAppearanceModel;
      strokeShape.invalidateSelf();
    }
    if (rippleShape != null) {
      rippleShape.drawableState.shapeModel = shapeAppearanceModel;
      rippleShape.invalidateSelf();
    }
    if (stateShape != null) {
      stateShape.drawableState.shapeModel = shapeAppearanceModel;
      stateShape.invalidateSelf();
    }
  }

  /**
   * Updates stroke width and color for the card outline
   */
  public void updateStroke() {
    strokeShape.setStroke(strokeWidth, strokeColor);
  }
}
